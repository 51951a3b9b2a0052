/*
 * Binds the member card list screen's views to a MemberCardPresenter, a Skin and a card type, and
 * sends four click sources back to the presenter. Setters and observable-change handlers only OR
 * bits into mDirtyFlags under the instance lock and request a rebind. executeBindings later
 * snapshots and clears those bits, re-reads just the presenter fields whose bits are set,
 * re-registers listeners on them, and pushes the values into the list, the action button and the
 * two included layouts. Bit 0x2000 turns on every branch, so the invalidateAll call in the
 * constructor makes the first pass complete.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.quanonix.mvvm.adapter.RecyclerBindingAdapter;
import com.quanonix.mvvm.adapter.binding.ObservableListHolder;
import com.quanonix.ticket.R;
import com.quanonix.ticket.AppConstants;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.config.AppLaunchConfig;
import com.quanonix.ticket.app.presenter.contract.DrawableContract.DrawableViewModel;
import com.quanonix.ticket.app.presenter.home.MemberCardPresenter;
import com.quanonix.ticket.app.presenter.home.PageState;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinBase;

public class MemberCardListBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

        /**
         * Describes two included layouts placed among the six mapped views: the header goes inside
         * view 0 at index 4, and the refresh layout goes inside view 1 at index 5.
         */
        private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);

        private static final SparseIntArray includedIds;

        static {
            includedLayouts.setIncludes(0, new String[]{"include_header_common_mvvm2"}, new int[]{4},
                    new int[]{R.layout.include_header_common_mvvm2});
            includedLayouts.setIncludes(1, new String[]{"include_mvvm_faill_refresh"}, new int[]{5},
                    new int[]{R.layout.include_mvvm_faill_refresh});
            // No extra ids are looked up by id, so every bound view comes from the tagged
            // positions that mapBindings resolves.
            includedIds = null;
        }

private Integer cardType;
private Skin selectedSkin;
private MemberCardPresenter memberCardVm;
    /* dirty flags
        0x1L: memberCardVm.dialog
        0x2L: memberCardVm.isLoading
        0x4L: memberCardVm.emptyViewModel
        0x8L: memberCardVm.titleText
        0x10L: memberCardVm.errorMessage
        0x20L: memberCardVm
        0x40L: memberCardVm.headerViewModel
        0x80L: memberCardVm.cardListAdapter
        0x100L: memberCardVm.emptyVisible
        0x200L: memberCardVm.filterState
        0x400L: cardType
        0x800L: skin
        0x1000L: emptyViewModel.empty
        0x2000L: full rebind
    */
private long mDirtyFlags = -1L;
        /**
         * Views and included bindings are resolved once in the constructor and stay fixed for the
         * life of the binding.
         */
        public final ListView memberCardList;
private final IncludeHeaderCommonMvvm2Binding includeHeader;
private final LinearLayout headerContainer;
private final LinearLayout emptyContainer;
private final FailRefreshBinding includeRefresh;
private final Button actionButton;
/**
 * Each listener carries a source id that _internalCallbackOnClick dispatches on. The field names
 * do not follow those ids: mCallback17 uses id 4, and mCallback18 uses id 1.
 */
private final View.OnClickListener mCallback20;
private final View.OnClickListener mCallback19;
private final View.OnClickListener mCallback18;
private final View.OnClickListener mCallback17;

        public MemberCardListBinding(DataBindingComponent bindingComponent, View root) {
            // The last argument, 10, reserves observer slots for the local field ids 0 to 9 that
            // onFieldChange switches on.
            super(bindingComponent, root, 10);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, includedIds);
        this.memberCardList = (android.widget.ListView) bindings[2];
        // Tags are cleared after mapping because they served only to locate the views.
        this.memberCardList.setTag(null);
        this.includeHeader = (com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding) bindings[4];
        this.headerContainer = (android.widget.LinearLayout) bindings[0];
        this.headerContainer.setTag(null);
        this.emptyContainer = (android.widget.LinearLayout) bindings[1];
        this.emptyContainer.setTag(null);
        this.includeRefresh = (com.quanonix.ticket.databinding.FailRefreshBinding) bindings[5];
        this.actionButton = (android.widget.Button) bindings[3];
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback19 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback18 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback17 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Schedules the first full bind, so views are populated even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: a full rebind already covers every partial bit, so any
                // bits set earlier add nothing.
                mDirtyFlags = 0x2000L;
        }
        // The included bindings keep their own flags, so they are invalidated separately; the
        // parent also calls executePendingBindings on them at the end of its own pass.
        includeHeader.invalidateAll();
        includeRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags under the same lock the setters use, then asks each include,
        // because a pending change in either include also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for the three ids this layout declares, and each id matches the one
        // its setter passes to notifyPropertyChanged. Any other id returns false and leaves the
        // state unchanged.
        boolean variableSet = true;
            switch(variableId) {
        
            case 95 :
                setCardType((Integer) variable);
                return true;
            case 172 :
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                return true;
            case 182 :
                setMemberCardVm((com.quanonix.ticket.app.presenter.home.MemberCardPresenter) variable);
                return true;
        default :
            variableSet = false;
                break;
            }
        return variableSet;
    }

        public void setCardType(Integer cardType) {
            // Marks only bit 0x400, so the next pass applies just the cardType branch (mask
            // 0x2400) and skips all presenter reads.
            this.cardType = cardType;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
        }
        public Integer getCardType() {
        return cardType;
    }
    public void setSkin(com.quanonix.ticket.app.base.Skin skin) {
            // Marks bit 0x800, which drives both the header skin and the action button background
            // in executeBindings.
            this.selectedSkin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
        }
        public com.quanonix.ticket.app.base.Skin getSkin() {
        return selectedSkin;
    }
    public void setMemberCardVm(com.quanonix.ticket.app.presenter.home.MemberCardPresenter memberCardVm) {
            // Moves observer slot 5 to the new presenter before storing it. Marking 0x20 then
            // makes every presenter-derived branch re-read its field and re-register, because each
            // of their masks includes 0x20.
            updateRegistration(5, memberCardVm);
        this.memberCardVm = memberCardVm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
        }
        public com.quanonix.ticket.app.presenter.home.MemberCardPresenter getMemberCardVm() {
        return memberCardVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the observer slot that was registered in executeBindings. A true result
        // means a flag was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCardData((android.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCardStatus((com.quanonix.ticket.app.presenter.home.PageState) object, fieldId);
            case 3 :
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSubtitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMemberCardVm((com.quanonix.ticket.app.presenter.home.MemberCardPresenter) object, fieldId);
            case 6 :
                return onChangeListState((com.quanonix.ticket.app.presenter.contract.DrawableContract.DrawableViewModel) object, fieldId);
            case 7 :
                return onChangeCardList((android.databinding.ObservableField<com.quanonix.mvvm.adapter.binding.ObservableListHolder<com.quanonix.ticket.app.presenter.vModel.MemberCardVo>>) object, fieldId);
            case 8 :
                return onChangeVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeCount((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardData(android.databinding.ObservableField<java.lang.Object> CardData, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole observable changed, which is the only change these
            // handlers react to.
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeLoading(android.databinding.ObservableBoolean Loading, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeCardStatus(com.quanonix.ticket.app.presenter.home.PageState CardStatus, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
            // Property id 152 on the page state sets bit 0x1000. That bit reaches only the
            // list-visibility branch (mask 0x3024), not the refresh include (mask 0x2024).
            case 152 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeSubtitle(android.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeMemberCardVm(com.quanonix.ticket.app.presenter.home.MemberCardPresenter MemberCardVm, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the presenter is handled. Changes to its individual
            // observable fields arrive through their own slots.
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeListState(com.quanonix.ticket.app.presenter.contract.DrawableContract.DrawableViewModel ListState, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeCardList(android.databinding.ObservableField<com.quanonix.mvvm.adapter.binding.ObservableListHolder<com.quanonix.ticket.app.presenter.vModel.MemberCardVo>> CardList, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeVisible(android.databinding.ObservableBoolean Visible, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeCount(android.databinding.ObservableInt Count, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means any change that arrives during this pass
        // sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Object> cardData = null;
        Integer cardType = this.cardType;
        String toolbarTitleGet = null;
        Skin skin = this.selectedSkin;
        Object cardDataLoadDialogModel = null;
        boolean loadingGet = false;
        SkinBase skinBtNextSelectorModule = null;
        MemberCardPresenter memberCardVm = this.memberCardVm;
        DrawableViewModel headerViewModel = null;
        // The skin module is fetched only when the skin or a full rebind is pending. A null skin
        // leaves it null, and that null is still passed to setSkinBg.
        if ((dirtyFlags & 0x2800L) != 0 && skin != null) {
            skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
        }
        int ListStateInt0Visible;
        boolean cardStatusNull;
        int filterState;
        ObservableListHolder<MemberCardVo> cardList;
        PageState cardStatus;
        String errorMessageGet;
        // Mask 0x33ff covers every presenter bit and the full-rebind bit, but not cardType (0x400)
        // or skin (0x800). A change to only those skips all presenter reads, and the defaults set
        // below are never applied, because each apply step below checks its own mask.
        if ((dirtyFlags & 0x33ffL) != 0) {
            if ((dirtyFlags & 0x2021L) != 0) {
                if (memberCardVm != null) {
                    cardData = memberCardVm.dialog;
                }
                // Registration runs even when cardData is null, so slot 0 drops its listener on
                // the old observable when the presenter goes away.
                updateRegistration(0, cardData);
                if (cardData != null) {
                    cardDataLoadDialogModel = cardData.get();
                }
            }
            // Loading and title share one branch because showLoading receives both. For example, a
            // change to isLoading alone (0x2) still re-reads the title.
            if ((dirtyFlags & 0x202aL) != 0) {
                ObservableBoolean loading;
                ObservableField<String> title;
                if (memberCardVm != null) {
                    loading = memberCardVm.isLoading;
                    title = memberCardVm.titleText;
                } else {
                    title = null;
                    loading = null;
                }
                updateRegistration(1, loading);
                updateRegistration(3, title);
                if (loading != null) {
                    loadingGet = loading.get();
                }
                if (title != null) {
                    toolbarTitleGet = title.get();
                }
            }
            if ((dirtyFlags & 0x3024L) != 0) {
                if (memberCardVm != null) {
                    cardStatus = memberCardVm.emptyViewModel;
                } else {
                    cardStatus = null;
                }
                updateRegistration(2, cardStatus);
                cardStatusNull = cardStatus == null;
                if ((dirtyFlags & 0x3024L) != 0) {
                    // Records whether the page state was present. Bit 0x100000 then allows its
                    // empty property to be read further down.
                    if (cardStatusNull) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                cardStatus = null;
                cardStatusNull = false;
            }
            if ((dirtyFlags & 0x2030L) != 0) {
                ObservableField<String> subtitle;
                if (memberCardVm != null) {
                    subtitle = memberCardVm.errorMessage;
                } else {
                    subtitle = null;
                }
                updateRegistration(4, subtitle);
                if (subtitle != null) {
                    errorMessageGet = subtitle.get();
                } else {
                    errorMessageGet = null;
                }
            } else {
                errorMessageGet = null;
            }
            if ((dirtyFlags & 0x2060L) != 0) {
                if (memberCardVm != null) {
                    headerViewModel = memberCardVm.headerViewModel;
                } else {
                    headerViewModel = null;
                }
                updateRegistration(6, headerViewModel);
            }
            if ((dirtyFlags & 0x20a0L) != 0) {
                ObservableField<ObservableListHolder<MemberCardVo>> cardListAdapter;
                if (memberCardVm != null) {
                    cardListAdapter = memberCardVm.cardListAdapter;
                } else {
                    cardListAdapter = null;
                }
                updateRegistration(7, cardListAdapter);
                if (cardListAdapter != null) {
                    cardList = cardListAdapter.get();
                } else {
                    cardList = null;
                }
            } else {
                cardList = null;
            }
            if ((dirtyFlags & 0x2120L) != 0) {
                ObservableBoolean emptyVisible;
                if (memberCardVm != null) {
                    emptyVisible = memberCardVm.emptyVisible;
                } else {
                    emptyVisible = null;
                }
                updateRegistration(8, emptyVisible);
                boolean emptyVisibleGet;
                if (emptyVisible != null) {
                    emptyVisibleGet = emptyVisible.get();
                } else {
                    emptyVisibleGet = false;
                }
                if ((dirtyFlags & 0x2120L) != 0) {
                    if (emptyVisibleGet) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // When emptyVisible is true the action button is shown; when it is false or there
                // is no presenter, it is GONE.
                ListStateInt0Visible = emptyVisibleGet ? View.VISIBLE : View.GONE;
            } else {
                ListStateInt0Visible = 0;
            }
            if ((dirtyFlags & 0x2220L) != 0) {
                ObservableInt filterStateField;
                if (memberCardVm != null) {
                    filterStateField = memberCardVm.filterState;
                } else {
                    filterStateField = null;
                }
                updateRegistration(9, filterStateField);
                if (filterStateField != null) {
                    // A null field or a missing presenter leaves the span count at 0.
                    filterState = filterStateField.get();
                } else {
                    filterState = 0;
                }
            } else {
                filterState = 0;
            }
        } else {
            errorMessageGet = null;
            headerViewModel = null;
            ListStateInt0Visible = 0;
            cardStatusNull = false;
            loadingGet = false;
            cardDataLoadDialogModel = null;
            cardList = null;
            cardStatus = null;
            filterState = 0;
            toolbarTitleGet = null;
        }
        String actionButtonText;
        // The button text depends on the static launch config, which is not observed, so it is
        // read only on a full rebind. A later change to that config shows only after
        // invalidateAll.
        if ((dirtyFlags & 0x2000L) != 0) {
            AppLaunchConfig launchConfig = AppConstants.launchConfig;
            boolean applyCardEnabled;
            if (launchConfig != null) {
                applyCardEnabled = launchConfig.isApplyCardEnabled();
            } else {
                applyCardEnabled = false;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (applyCardEnabled) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // For example, if isApplyCardEnabled returns true the button reads
            // apply_more_member_card; if it returns false, or there is no config, it reads
            // bind_member_card_text.
            actionButtonText = applyCardEnabled ? getRoot().getResources().getString(R.string.apply_more_member_card)
                    : getRoot().getResources().getString(R.string.bind_member_card_text);
        } else {
            actionButtonText = null;
        }
        // Reads empty only when bit 0x100000 shows a non-null page state. Example: when empty is
        // true the list becomes GONE, when it is false the list becomes VISIBLE, and when the
        // state is null the list is forced GONE below.
        boolean statusEmptyViewModelEmpty = (dirtyFlags & 0x100000L) != 0 && cardStatus != null ? cardStatus.empty : false;
        int cardStatusEmptyViewModelEmpty8Visible;
        if ((dirtyFlags & 0x3024L) != 0) {
            // a missing empty-state model hides the list as well
            if (cardStatusNull) {
                statusEmptyViewModelEmpty = true;
            }
            if ((dirtyFlags & 0x3024L) != 0) {
                if (statusEmptyViewModelEmpty) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            cardStatusEmptyViewModelEmpty8Visible = statusEmptyViewModelEmpty ? View.GONE : View.VISIBLE;
        } else {
            cardStatusEmptyViewModelEmpty8Visible = 0;
        }
        if ((dirtyFlags & 0x3024L) != 0) {
            this.memberCardList.setVisibility(cardStatusEmptyViewModelEmpty8Visible);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            // Runs on a full rebind or a cardType change, and unboxes the stored Integer with
            // intValue.
            RecyclerBindingAdapter.setCardType(this.memberCardList, cardType.intValue());
        }
        if ((dirtyFlags & 0x20a0L) != 0) {
            // A null holder, from a missing presenter or an empty field, is passed through to
            // setItems unchanged.
            RecyclerBindingAdapter.setItems(this.memberCardList, cardList);
        }
        if ((dirtyFlags & 0x2220L) != 0) {
            RecyclerBindingAdapter.setSpanCount(this.memberCardList, filterState);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                // Listeners are set only on a full rebind, because they are final fields that look
                // up the current presenter when clicked.
                this.includeHeader.setLeftListener(mCallback18);
                this.includeHeader.setRightListener(mCallback19);
                this.includeRefresh.setClickListener(mCallback20);
                this.actionButton.setOnClickListener(mCallback17);
                TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
                this.includeHeader.setSkin(skin);
                com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinBg(this.actionButton, skinBtNextSelectorModule);
        }
        if ((dirtyFlags & 0x2060L) != 0) {
                this.includeHeader.setPresenter(headerViewModel);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
                // The dialog, toast and loading adapters all take the root container as their
                // anchor view.
                BindingAdapters.showDialog(this.headerContainer, cardDataLoadDialogModel);
        }
        if ((dirtyFlags & 0x2030L) != 0) {
                com.quanonix.ticket.app.ui.binding.BindingAdapters.showToast(this.headerContainer, errorMessageGet);
        }
        if ((dirtyFlags & 0x202aL) != 0) {
                BindingAdapters.showLoading(this.headerContainer, loadingGet, toolbarTitleGet);
        }
        if ((dirtyFlags & 0x2024L) != 0) {
                // The refresh include gets the same page state that controls list visibility, but
                // its mask lacks 0x1000, so changes to empty alone do not resend it.
                this.includeRefresh.setViewModel(cardStatus);
        }
        if ((dirtyFlags & 0x2120L) != 0) {
                this.actionButton.setVisibility(ListStateInt0Visible);
        }
        // Includes run after the parent has pushed their variables, so they bind with this pass's
        // values.
        includeHeader.executePendingBindings();
        includeRefresh.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // Ids 1 and 2 come from the header's left and right listeners, 3 from the refresh include,
        // and 4 from the action button. Each case reads the presenter again and does nothing if it
        // is null.
        switch(sourceId) {
            case 1: {
                MemberCardPresenter memberCardVm = this.memberCardVm;
                if (memberCardVm != null) {
                    memberCardVm.finishActivity();
                }
                break;
            }
            case 2: {
                MemberCardPresenter memberCardVm = this.memberCardVm;
                if (memberCardVm != null) {
                    memberCardVm.requestChildCard();
                }
                break;
            }
            case 3: {
                MemberCardPresenter memberCardVm = this.memberCardVm;
                if (memberCardVm != null) {
                    memberCardVm.refreshData();
                }
                break;
            }
            case 4: {
                MemberCardPresenter memberCardVm = this.memberCardVm;
                if (memberCardVm != null) {
                    memberCardVm.onAddCardClick();
                }
                break;
            }
            default:
                break;
        }
    }

    public static MemberCardListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The overload below inflates into the given parent
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MemberCardListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MemberCardListBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_member_card_list, root, attachToRoot, bindingComponent);
    }
    public static MemberCardListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MemberCardListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result directly, so the tag check in bind
        // applies.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_member_card_list, null, false), bindingComponent);
    }
    public static MemberCardListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MemberCardListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout's root tag must match this name. A view from any other layout raises
        // RuntimeException, and the exception message includes the tag that was found.
        if (!"layout/activity_member_card_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MemberCardListBinding(bindingComponent, view);
    }
}
