/*
 * Binds the card level screen's views to a CardLevelPresenter2 view model, a Skin, and a header
 * title and subtitle, and keeps them in step with the view model's observable fields. Setters and
 * observable callbacks only set bits in mDirtyFlags under the object lock and then request a
 * rebind. executeBindings later takes and clears those bits and updates just the view groups whose
 * masks they hit. Bit 0x2000, set by invalidateAll, is part of every group mask, so the first pass
 * writes every view and attaches the click listeners. Three click callbacks route through
 * _internalCallbackOnClick to the view model, and this binding invalidates, feeds and executes the
 * two included header bindings.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.home.CardLevelPresenter2;
import com.quanonix.ticket.app.presenter.home.PageState;
import com.quanonix.ticket.app.presenter.vModel.CardLevelInfoVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinBase;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.List;

public class MineCardLevelBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Layout index 0 (the root) includes two sub-layouts, and their bindings land at indexes 14
     * and 15 of the 18-entry bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry only an id, not a binding tag, are mapped to indexes 16 and 17 so that
     * mapBindings can place them in the array too.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
            new String[] {"include_mvvm_header_ensure_back", "include_mvvm_faill_refresh"},
            new int[] {14, 15},
            new int[] {R.layout.include_mvvm_header_ensure_back,
                R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip1, 16);
        sViewsWithIds.put(R.id.amcl_iconf_cur_level, 17);
    }
    // bit set of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;
    /**
     * The four bound variables are plain fields. Only viewModel is also registered for change
     * events (slot 5), so skin, title and subtitle reach the views only through their setters.
     */
    private Skin skin;
    private String title;
    private String subtitle;
    private CardLevelPresenter2 viewModel;
    public final ListView cardList;
    public final IconfontTextView iconfontLeft;
    public final IconfontTextView iconfontRight;
    public final ProgressBar progressBar;
    public final TextView levelName;
    public final TextView curLevelText;
    public final TextView statusText;
    public final TextView extraText;
    public final TextView nextLevelText;
    public final Button actionButton;
    public final MvvmHeaderEnsureBackBinding ensureBackHeader;
    public final RelativeLayout rootLayout;
    /**
     * The failure and retry include is kept private; it receives the page state and the retry
     * click listener during executeBindings.
     */
    private final FailRefreshBinding refreshHeader;
    private final LinearLayout levelContainer;
    private final RelativeLayout bottomBar;
    public final TextView levelExpiredText;
    public final TextView hiddenText;
    public final TextView ctaText;
    /**
     * Click callbacks with ids 3, 2 and 1. Each forwards to _internalCallbackOnClick with its id,
     * which picks the view model method to call.
     */
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback13;

    public MineCardLevelBinding(DataBindingComponent bindingComponent, View root) {
        // The 9 passed to the base sizes the observable listener slots 0 to 8 that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 9);
        // Walks the inflated view tree once and returns an 18-slot array holding each tagged view,
        // the views listed in sViewsWithIds and the bindings of the two includes.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.cardList = (ListView) bindings[12];
        // Clearing the tag removes the binding marker that mapBindings used to find the view.
        // Views mapped by id (16, 17) and include bindings (14, 15) are left untouched.
        this.cardList.setTag(null);
        this.iconfontLeft = (IconfontTextView) bindings[17];
        this.iconfontRight = (IconfontTextView) bindings[9];
        this.iconfontRight.setTag(null);
        this.progressBar = (ProgressBar) bindings[7];
        this.progressBar.setTag(null);
        this.levelName = (TextView) bindings[4];
        this.levelName.setTag(null);
        this.curLevelText = (TextView) bindings[6];
        this.curLevelText.setTag(null);
        this.statusText = (TextView) bindings[8];
        this.statusText.setTag(null);
        this.extraText = (TextView) bindings[11];
        this.extraText.setTag(null);
        this.nextLevelText = (TextView) bindings[10];
        this.nextLevelText.setTag(null);
        this.actionButton = (Button) bindings[13];
        this.actionButton.setTag(null);
        this.ensureBackHeader = (MvvmHeaderEnsureBackBinding) bindings[14];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshHeader = (FailRefreshBinding) bindings[15];
        this.levelContainer = (LinearLayout) bindings[1];
        this.levelContainer.setTag(null);
        this.bottomBar = (RelativeLayout) bindings[2];
        this.bottomBar.setTag(null);
        this.levelExpiredText = (TextView) bindings[3];
        this.levelExpiredText.setTag(null);
        this.hiddenText = (TextView) bindings[16];
        this.ctaText = (TextView) bindings[5];
        this.ctaText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        this.mCallback15 = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.mCallback14 = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings writes every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x2000 is in every group mask in
                // executeBindings, so it alone forces a full pass. The listener-wiring block
                // reacts to no other bit.
                mDirtyFlags = 0x2000L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately.
        ensureBackHeader.invalidateAll();
        refreshHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even one no group reads; the included bindings are
            // checked only when this binding has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ensureBackHeader.hasPendingBindings()) {
            return true;
        }
        if (refreshHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids map 51 to title, 72 to subtitle, 172 to skin and 182 to viewModel. A value
        // of the wrong type fails with a ClassCastException at the cast, and an unknown id returns
        // false so the caller can tell the variable was not taken.
        switch(variableId) {
            case 51 :
                setTitle((String) variable);
                break;
            case 72 :
                setSubtitle((String) variable);
                break;
            case 172 :
                setSkin((Skin) variable);
                break;
            case 182 :
                setViewModel((CardLevelPresenter2) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 selects the skin group: the theme color on curLevelText and bottomBar, the action
     * button background and the header's skin. notifyPropertyChanged tells observers of this
     * binding about the change, and requestRebind schedules executeBindings rather than running it
     * now.
     */
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return this.skin;
    }
    /**
     * Bit 0x400 reaches only the header's primary text.
     */
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public String getTitle() {
        return this.title;
    }
    /**
     * Bit 0x800 reaches only the header's secondary text.
     */
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getSubtitle() {
        return this.subtitle;
    }
    public void setViewModel(CardLevelPresenter2 viewModel) {
        // Moves the slot 5 listener from the old view model to the new one before the field is
        // replaced, so property changes on the presenter come back through onFieldChange as bit
        // 0x20. Passing null simply drops the listener.
        updateRegistration(5, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is in every view-model mask. A new presenter therefore re-reads all its fields,
            // rebuilds the list adapter and re-registers slots 0 to 4, 6 and 7.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public CardLevelPresenter2 getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot N maps to dirty bit 1 << N; for example slot 6 (levelInfo) sets 0x40. Unknown
        // slots return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowAction((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCardLevelInfo((CardLevelInfoVo) object, fieldId);
            case 3 :
                return onChangeViewModelProgress((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelStatus((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModel((CardLevelPresenter2) object, fieldId);
            case 6 :
                return onChangeViewModelCardLevel((ObservableField<CardLevelInfoVo>) object, fieldId);
            case 7 :
                return onChangeViewModelState((PageState) object, fieldId);
            case 8 :
                return onChangeIncludeHeader((MvvmHeaderEnsureBackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 is the notification for the whole observable. Any other field id is ignored
     * and returns false, and each handler below follows the same pattern except the page-state
     * one.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 drives the loading visibility group (mask 0x2021).
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowAction(ObservableBoolean ViewModelShowAction, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 drives only the action button's visibility (mask 0x2022).
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 watches the CardLevelInfoVo held inside levelInfo, so changes inside that object also
     * refresh the four level texts.
     */
    private boolean onChangeCardLevelInfo(CardLevelInfoVo CardLevelInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x4 shares mask 0x2064 with levelInfo, so all four level texts are
                        // re-read together.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelProgress(ObservableInt ViewModelProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x8 updates only the progress bar value (mask 0x2028).
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelStatus(ObservableField<String> ViewModelStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x10 refreshes only statusText's text (mask 0x2030).
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(CardLevelPresenter2 ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Uses the same bit as setViewModel, so a presenter-wide change rebinds
                        // everything that depends on the presenter.
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCardLevel(ObservableField<CardLevelInfoVo> ViewModelCardLevel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Replacing the CardLevelInfoVo inside levelInfo makes executeBindings
                        // move the slot 2 listener onto the new object.
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole PageState changed (0x80). Field 152 sets only 0x1000, which
     * is read by the empty visibility mask 0x30a0 and by nothing else.
     */
    private boolean onChangeViewModelState(PageState ViewModelState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 152: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeHeader(MvvmHeaderEnsureBackBinding includeHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Locals snapshot the bound fields, so the whole pass works from one set of values even if
        // a setter runs meanwhile.
        List items = null;
        Skin skin = this.skin;
        int actionButtonVisibility = 0;
        String title = this.title;
        int extraTextVisibility = 0;
        String subtitle = this.subtitle;
        int progressVisibility = 0;
        me.tatarka.bindingcollectionadapter.ItemView itemView = null;
        SkinBase skinBtNextSelector = null;
        String levelNameText = null;
        CardLevelPresenter2 viewModel = this.viewModel;
        boolean skinNull;
        // Skin group (0x200 or 0x2000). The higher bits 0x4000 and 0x8000 are added only to the
        // local copy, to record for the theme color steps below whether a skin is present.
        if ((dirtyFlags & 0x2200L) != 0L) {
            if (skin != null) {
                skinBtNextSelector = skin.getSkinBtNextSelectorModule();
            }
            skinNull = skin == null;
            if ((dirtyFlags & 0x2200L) != 0L) {
                if (skinNull) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            skinBtNextSelector = null;
            skinNull = false;
        }
        int levelContainerVisibility;
        String status;
        PageState pageState;
        String nextLevelCode;
        String curLevelCode;
        String levelExpiredDays;
        int progress;
        // Any view-model bit, the page-state field bit or a full invalidation enters this block.
        // When none is set, the else branch leaves defaults that no later write uses, because
        // every view-model write is guarded by a mask inside 0x30ff.
        if ((dirtyFlags & 0x30ffL) != 0L) {
            if ((dirtyFlags & 0x2021L) != 0L) {
                // read viewModel.isLoading
                ObservableBoolean viewModelLoading = viewModel != null ? viewModel.isLoading : null;
                // Registering on each read moves the listener when the presenter or its isLoading
                // object changes. A null viewModel leaves loading false.
                updateRegistration(0, viewModelLoading);
                boolean viewModelLoadingBoolean = viewModelLoading != null ? viewModelLoading.get() : false;
                if ((dirtyFlags & 0x2021L) != 0L) {
                    if (viewModelLoadingBoolean) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                    }
                }
                // Example: loading true makes extraText VISIBLE (0) and the progress bar, right
                // icon, statusText and nextLevelText INVISIBLE (4). Loading false makes extraText
                // GONE (8) and shows the other four.
                extraTextVisibility = viewModelLoadingBoolean ? 0 : 8;
                progressVisibility = viewModelLoadingBoolean ? 4 : 0;
            }
            // rights and itemBinding are plain fields with no listener. The list adapter is
            // therefore rebuilt only when the view model is set or changes as a whole, or on a
            // full invalidation.
            if ((dirtyFlags & 0x2020L) != 0L && viewModel != null) {
                items = viewModel.rights;
                itemView = viewModel.itemBinding;
            }
            if ((dirtyFlags & 0x2022L) != 0L) {
                // read viewModel.isMaxLevel
                ObservableBoolean viewModelShowAction = viewModel != null ? viewModel.isMaxLevel : null;
                // isMaxLevel true shows the action button; false, or a missing view model, makes
                // it GONE.
                updateRegistration(1, viewModelShowAction);
                boolean viewModelShowActionBoolean = viewModelShowAction != null ? viewModelShowAction.get() : false;
                if ((dirtyFlags & 0x2022L) != 0L) {
                    if (viewModelShowActionBoolean) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                actionButtonVisibility = viewModelShowActionBoolean ? 0 : 8;
            }
            if ((dirtyFlags & 0x2028L) != 0L) {
                // read viewModel.percentage
                ObservableInt viewModelProgress = viewModel != null ? viewModel.percentage : null;
                updateRegistration(3, viewModelProgress);
                // A missing view model or percentage binds progress 0.
                progress = viewModelProgress != null ? viewModelProgress.get() : 0;
            } else {
                progress = 0;
            }
            if ((dirtyFlags & 0x2030L) != 0L) {
                // read viewModel.nextLevelTip
                ObservableField<String> viewModelStatus = viewModel != null ? viewModel.nextLevelTip : null;
                updateRegistration(4, viewModelStatus);
                status = viewModelStatus != null ? viewModelStatus.get() : null;
            } else {
                status = null;
            }
            CardLevelInfoVo viewModelCardLevelGet = null;
            if ((dirtyFlags & 0x2064L) != 0L) {
                // read viewModel.levelInfo
                ObservableField<CardLevelInfoVo> viewModelCardLevel = viewModel != null ? viewModel.levelInfo : null;
                // Two registrations are kept. Slot 6 watches the field that holds the info object,
                // and slot 2 watches the object itself; when the field is empty, slot 2 is cleared
                // with null.
                updateRegistration(6, viewModelCardLevel);
                viewModelCardLevelGet = viewModelCardLevel != null ? viewModelCardLevel.get() : null;
                updateRegistration(2, viewModelCardLevelGet);
            }
            // Outside mask 0x2064 the info object stays null here, but the texts are written only
            // under that same mask, so the nulls never reach the views.
            if (viewModelCardLevelGet != null) {
                nextLevelCode = viewModelCardLevelGet.getNextLevelCode();
                levelExpiredDays = viewModelCardLevelGet.getLevelExpiredDays();
                levelNameText = viewModelCardLevelGet.getLevelName();
                curLevelCode = viewModelCardLevelGet.getCurLevelCode();
            } else {
                curLevelCode = null;
                levelNameText = null;
                levelExpiredDays = null;
                nextLevelCode = null;
            }
            if ((dirtyFlags & 0x30a0L) != 0L) {
                // read viewModel.loadingState
                pageState = viewModel != null ? viewModel.loadingState : null;
                updateRegistration(7, pageState);
                boolean viewModelStateHasDetail = pageState != null ? pageState.empty : false;
                // The level container is GONE when the page state is empty and visible
                // otherwise, including when pageState is null.
                levelContainerVisibility = viewModelStateHasDetail ? 8 : 0;
                if ((dirtyFlags & 0x30a0L) != 0L) {
                    if (viewModelStateHasDetail) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            } else {
                levelContainerVisibility = 0;
                pageState = null;
            }
        } else {
            curLevelCode = null;
            itemView = null;
            levelContainerVisibility = 0;
            progressVisibility = 0;
            items = null;
            progress = 0;
            status = null;
            pageState = null;
            extraTextVisibility = 0;
            actionButtonVisibility = 0;
            levelExpiredDays = null;
            nextLevelCode = null;
        }
        Integer skinSkinThemeColor;
        boolean themeColorNull;
        // The theme color is read only when a skin is present; a null Integer means the skin has
        // no color of its own.
        if ((dirtyFlags & 0x4000L) != 0L) {
            // read skin.skinThemeColor
            skinSkinThemeColor = skin != null ? skin.getSkinThemeColor() : null;
            themeColorNull = skinSkinThemeColor == null;
        } else {
            themeColorNull = false;
            skinSkinThemeColor = null;
        }
        // A missing skin forces the default-color path. Example: a null skin sets 0x8000 and
        // themeColorNull true, so themeColor comes from R.color.skinThemeColor. A skin whose
        // getSkinThemeColor returns a non-null Integer sets 0x400000, and that Integer's value is
        // used.
        if ((dirtyFlags & 0x2200L) != 0L) {
            if (skinNull) {
                themeColorNull = true;
            }
            if ((dirtyFlags & 0x2200L) != 0L) {
                if (themeColorNull) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            themeColorNull = false;
        }
        if ((dirtyFlags & 0x400000L) != 0L && skin != null) {
            skinSkinThemeColor = skin.getSkinThemeColor();
        }
        // skin theme color, or the default resource color when the skin has none
        int themeColor;
        // Outside the skin group themeColor stays 0, but it is written to views only under mask
        // 0x2200.
        if ((dirtyFlags & 0x2200L) != 0L) {
            themeColor = themeColorNull ? DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor)
                    : skinSkinThemeColor.intValue();
        } else {
            themeColor = 0;
        }

        if ((dirtyFlags & 0x2020L) != 0L) {
            // The list adapter gets the presenter's items and item layout, with no custom factory,
            // item ids or enabled rules; the header receives the same presenter.
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.cardList,
                    me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(itemView), items,
                    (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory) null, (me.tatarka.bindingcollectionadapter.ItemView) null,
                    (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
            this.ensureBackHeader.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2021L) != 0L) {
            // statusText and nextLevelText also take progressVisibility, so they show and hide
            // together with the progress bar.
            this.iconfontRight.setVisibility(progressVisibility);
            this.progressBar.setVisibility(progressVisibility);
            this.statusText.setVisibility(progressVisibility);
            this.extraText.setVisibility(extraTextVisibility);
            this.nextLevelText.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x2028L) != 0L) {
            this.progressBar.setProgress(progress);
        }
        if ((dirtyFlags & 0x2064L) != 0L) {
            TextViewBindingAdapter.setText(this.levelName, levelNameText);
            TextViewBindingAdapter.setText(this.curLevelText, curLevelCode);
            TextViewBindingAdapter.setText(this.nextLevelText, nextLevelCode);
            TextViewBindingAdapter.setText(this.levelExpiredText, levelExpiredDays);
        }
        if ((dirtyFlags & 0x2200L) != 0L) {
            this.curLevelText.setTextColor(themeColor);
            // The button background comes from the skin's next-button selector, which is null when
            // no skin is set. The bottom bar gets the theme color as a ColorDrawable.
            BindingAdapters.setSkinBg((View) this.actionButton, skinBtNextSelector);
            this.ensureBackHeader.setSkin(skin);
            ViewBindingAdapter.setBackground(this.bottomBar, Converters.convertColorToDrawable(themeColor));
        }
        if ((dirtyFlags & 0x2030L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, status);
        }
        if ((dirtyFlags & 0x2000L) != 0L) {
            // Listeners are wired only on a full invalidation. They read this.viewModel at click
            // time, so swapping the presenter needs no rewiring.
            this.actionButton.setOnClickListener(mCallback14);
            this.refreshHeader.setClickListener(mCallback15);
            this.ctaText.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x2022L) != 0L) {
            this.actionButton.setVisibility(actionButtonVisibility);
        }
        if ((dirtyFlags & 0x2400L) != 0L) {
            this.ensureBackHeader.setText(title);
        }
        if ((dirtyFlags & 0x2800L) != 0L) {
            this.ensureBackHeader.setSecondaryText(subtitle);
        }
        if ((dirtyFlags & 0x20a0L) != 0L) {
            // The refresh header binds the same PageState object this binding watches in slot 7.
            this.refreshHeader.setViewModel(pageState);
        }
        if ((dirtyFlags & 0x30a0L) != 0L) {
            this.levelContainer.setVisibility(levelContainerVisibility);
        }
        // Running the included bindings here makes their views match this pass before it returns,
        // instead of waiting for their own scheduled rebind.
        this.ensureBackHeader.executePendingBindings();
        this.refreshHeader.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids match the callbacks built in the constructor: 1 is ctaText, 2 is actionButton
        // and 3 is the refresh header's click.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                CardLevelPresenter2 viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // A click while no view model is set does nothing.
                    viewModel.openDetailPage();
                }
                break;
            }
            case 2: {
                CardLevelPresenter2 viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openRules();
                }
                break;
            }
            case 3: {
                CardLevelPresenter2 viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRetry();
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component and inflates the layout into, or against, the given
     * parent.
     */
    public static MineCardLevelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MineCardLevelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MineCardLevelBinding) DataBindingUtil.<MineCardLevelBinding>inflate(inflater, R.layout.activity_mine_card_level, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container.
     */
    public static MineCardLevelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MineCardLevelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mine_card_level, null, false), bindingComponent);
    }
    public static MineCardLevelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MineCardLevelBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check makes sure the view came from activity_mine_card_level before its indexes
        // are mapped. Any other root fails at once, with the tag it found in the message.
        if (!"layout/activity_mine_card_level_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineCardLevelBinding(bindingComponent, view);
    }

}
