/*
 * Binds the points screen to a MyPointsViewModel plus title, subtitle and Skin values, feeding a
 * ListView, several text views and two included layout bindings (header and footer). Setters and
 * observed-field callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose masks match
 * them. Observable parts of the view model are registered under local ids 0–4 while bindings
 * execute, so their changes come back through onFieldChange. The footer's click listener calls
 * refresh() on whichever view model is current.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ObservableField;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.AccountPointsVo;

import java.util.List;

public class ActivityMinePointsBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Eight binding slots: index 0 is the root RelativeLayout, 1–5 are this layout's own views,
     * and 6 and 7 hold the two included layouts set up below.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"include_mvvm_header_ensure_back", "include_mvvm_faill_refresh"},
            new int[] {6, 7},
            new int[] {R.layout.include_mvvm_header_ensure_back,
                R.layout.include_mvvm_faill_refresh});
        // With no id map, every view is reached through its tagged index in the bindings array.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout containerLayout;
    // variables
    private String mTitle;
    private Skin mSkin;
    private String mSubtitle;
    private com.quanonix.ticket.app.presenter.home.MyPointsViewModel mViewModel;
    // listeners
    private final android.view.View.OnClickListener clickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x400, the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityMinePointsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of local observed-field ids (0 to 5) that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.listView = (android.widget.ListView) bindings[5];
        // Each tag is cleared once its view is mapped, so the lookup tag does not stay on the
        // view.
        this.listView.setTag(null);
        this.pointsText = (android.widget.TextView) bindings[2];
        this.pointsText.setTag(null);
        this.headerBinding = (com.quanonix.ticket.databinding.MvvmHeaderEnsureBackBinding) bindings[6];
        this.containerLayout = (android.widget.RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.footerBinding = (com.quanonix.ticket.databinding.FailRefreshBinding) bindings[7];
        this.pointsLayout = (android.widget.LinearLayout) bindings[1];
        this.pointsLayout.setTag(null);
        this.skinThemeText = (android.widget.TextView) bindings[3];
        this.skinThemeText.setTag(null);
        this.rulesTipsText = (android.widget.TextView) bindings[4];
        this.rulesTipsText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'd: every view-update block in executeBindings tests a
                // mask containing 0x400, so any earlier bits add nothing.
                mDirtyFlags = 0x400L;
        }
        // The included bindings keep their own flags, so they must be invalidated separately.
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending for this one.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids leave the fields untouched and return false, so the caller can tell that
        // this layout has no such variable.
        boolean variableSet = true;
        if (50 == variableId) {
            setTitle((String) variable);
        }
        else if (72 == variableId) {
            setSubtitle((String) variable);
        }
        else if (172 == variableId) {
            setSkin((Skin) variable);
        }
        else if (182 == variableId) {
            setViewModel((com.quanonix.ticket.app.presenter.home.MyPointsViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x40 only reaches headerBinding.setText; no view of this layout shows the title
     * directly.
     */
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }
    /**
     * Bit 0x80 joins 0x400 in mask 0x480, which recolors both text views and passes the skin to
     * the header.
     */
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    /**
     * Bit 0x100 feeds only the header's secondary text.
     */
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getSubtitle() {
        return mSubtitle;
    }
    public void setViewModel(com.quanonix.ticket.app.presenter.home.MyPointsViewModel ViewModel) {
        // Registers the model as local field 3, so a whole-object change on it sets 0x8 again
        // through onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.home.MyPointsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration, and object is the observable
        // registered under it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPoints((ObservableField<AccountPointsVo>) object, fieldId);
            case 1 :
                return onChangePointsVo((AccountPointsVo) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.home.MyPointsViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelItem((com.quanonix.ticket.app.presenter.home.PageState) object, fieldId);
            case 5 :
                return onChangeHeaderBinding((com.quanonix.ticket.databinding.MvvmHeaderEnsureBackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable reported a change; any other property id returns false
     * and does not request a rebind.
     */
    private boolean onChangeViewModelPoints(ObservableField<AccountPointsVo> ViewModelPoints, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePointsVo(AccountPointsVo PointsVo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.home.MyPointsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A PageState has two separate bits: a whole-object change sets 0x10, property 152 sets 0x200.
     * 0x200 appears only in masks 0x61f and 0x618, so it refreshes pointsLayout visibility but not
     * the footer (mask 0x418).
     */
    private boolean onChangeViewModelItem(com.quanonix.ticket.app.presenter.home.PageState ViewModelItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 152: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeaderBinding(com.quanonix.ticket.databinding.MvvmHeaderEnsureBackBinding HeaderBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views update
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        Skin skin = mSkin;
        String pointsRulesTips = null;
        String subtitle = mSubtitle;
        com.quanonix.ticket.app.presenter.home.MyPointsViewModel viewModel = mViewModel;
        int pointsVisibility = 0;
        boolean skinNull = false;

        // 0x480 is full refresh or skin change. Whether the skin is null is recorded as 0x1000 or
        // 0x800, so the color read below happens only for a non-null skin.
        if ((dirtyFlags & 0x480L) != 0) {
            skinNull = skin == null;
            if ((dirtyFlags & 0x480L) != 0) {
                if (skinNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        List points;
        String currentMonth;
        me.tatarka.bindingcollectionadapter.ItemView itemBinding;
        com.quanonix.ticket.app.presenter.home.PageState pageState;
        // 0x61f is the union of every view-model bit. If none are set, all model-derived values
        // become null and their blocks are skipped.
        if ((dirtyFlags & 0x61fL) != 0) {
            // Runs for full refresh, a new model, or a change in pointsInfo or its value. For
            // example, a change in the points value sets 0x2, which matches 0x40b so the rules tip
            // is re-read, but 0x2 & 0x408 is 0, so the list is left alone.
            if ((dirtyFlags & 0x40bL) != 0) {
                // read viewModel.pointsInfo
                ObservableField<AccountPointsVo> pointsInfo = viewModel != null ? viewModel.pointsInfo : null;
                // Registering the field and then its current value means that either a new value
                // or a change inside it triggers a rebind.
                updateRegistration(0, pointsInfo);
                // read viewModel.pointsInfo.get()
                AccountPointsVo pointsVo = pointsInfo != null ? pointsInfo.get() : null;
                updateRegistration(1, pointsVo);
                // read viewModel.pointsInfo.get().accountPointRulesTips
                pointsRulesTips = pointsVo != null ? pointsVo.getAccountPointRulesTips() : null;
            }
            else {
                pointsRulesTips = null;
            }
            // The list and item layout are read as plain fields with no registration, so they are
            // re-read only when the model is replaced or on a full refresh.
            if ((dirtyFlags & 0x408L) != 0 && viewModel != null) {
                itemBinding = viewModel.itemBinding;
                points = viewModel.points;
            }
            else {
                points = null;
                itemBinding = null;
            }
            if ((dirtyFlags & 0x40cL) != 0) {
                // read viewModel.currentMonth
                ObservableField<String> currentMonthField = viewModel != null ? viewModel.currentMonth : null;
                updateRegistration(2, currentMonthField);
                // read viewModel.currentMonth.get()
                currentMonth = currentMonthField != null ? currentMonthField.get() : null;
            }
            else {
                currentMonth = null;
            }
            // A null pageState counts as not empty, so pointsLayout stays VISIBLE until a page
            // state reports empty.
            if ((dirtyFlags & 0x618L) != 0) {
                // read viewModel.pageStatus
                pageState = viewModel != null ? viewModel.pageStatus : null;
                updateRegistration(4, pageState);
                boolean pageEmpty = pageState != null ? pageState.empty : false;
                // read viewModel.pageState.empty ? View.GONE : View.VISIBLE
                pointsVisibility = pageEmpty ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x618L) != 0) {
                    if (pageEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            else {
                pageState = null;
            }
        }
        else {
            itemBinding = null;
            points = null;
            currentMonth = null;
            pageState = null;
        }
        Integer skinThemeColor;
        boolean themeColorNull;
        // 0x800 is set above only when the skin is non-null and skin bits are dirty.
        if ((dirtyFlags & 0x800L) != 0) {
            if (skin != null) {
                // read skin.skinThemeColor
                skinThemeColor = skin.getSkinThemeColor();
            }
            else {
                skinThemeColor = null;
            }
            themeColorNull = skinThemeColor == null;
        }
        else {
            themeColorNull = false;
            skinThemeColor = null;
        }
        // Color fallback: a null skin or a null skin color sets 0x4000 and uses the
        // R.color.skinThemeColor resource; otherwise 0x2000 re-reads the skin's color.
        if ((dirtyFlags & 0x480L) != 0) {
            if (skinNull) {
                    themeColorNull = true;
            }
            if ((dirtyFlags & 0x480L) != 0) {
                if (themeColorNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        else {
            themeColorNull = false;
        }
        if ((dirtyFlags & 0x2000L) != 0 && skin != null) {
            // read skin.skinThemeColor
            skinThemeColor = skin.getSkinThemeColor();
        }
        int themeColor;
        if ((dirtyFlags & 0x480L) != 0) {
            // intValue() is reached only when themeColorNull is false, which needs both a non-null
            // skin and a non-null color.
            themeColor = themeColorNull ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor)
                    : skinThemeColor.intValue();
        }
        else {
            themeColor = 0;
        }

        if ((dirtyFlags & 0x408L) != 0) {
            // The adapter gets only the item layout and the list; the null arguments leave the
            // factory, dropdown, ids and enabled checks at their defaults.
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.listView,
                    me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(itemBinding), points,
                    (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory) null, (me.tatarka.bindingcollectionadapter.ItemView) null,
                    (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
            // The header receives the same view model whenever the list is rebound.
            this.headerBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x40cL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, currentMonth);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.pointsText.setTextColor(themeColor);
            this.headerBinding.setSkin(skin);
            this.skinThemeText.setTextColor(themeColor);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.headerBinding.setSecondaryText(subtitle);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.headerBinding.setText(title);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // clickListener is final, so it is handed to the footer only on a full refresh.
            this.footerBinding.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x418L) != 0) {
            // 0x418 omits 0x200, so property 152 of the page state does not push the state to the
            // footer again.
            this.footerBinding.setViewModel(pageState);
        }
        if ((dirtyFlags & 0x618L) != 0) {
            this.pointsLayout.setVisibility(pointsVisibility);
        }
        if ((dirtyFlags & 0x40bL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rulesTipsText, pointsRulesTips);
        }
        // Flushing the included bindings in the same pass makes the header and footer show the
        // values just set, instead of waiting for their own rebind.
        headerBinding.executePendingBindings();
        footerBinding.executePendingBindings();
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quanonix.ticket.app.presenter.home.MyPointsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks that arrive before a view model is set do nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.refresh();
        }
    }
    /**
     * Each inflate overload without a component falls back to DataBindingUtil's default component.
     */
    public static ActivityMinePointsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMinePointsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMinePointsBinding>inflate(inflater, R.layout.activity_mine_points, root, attachToRoot, bindingComponent);
    }
    public static ActivityMinePointsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMinePointsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mine_points, null, false), bindingComponent);
    }
    public static ActivityMinePointsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMinePointsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged as this layout; any other view throws a RuntimeException
        // instead of being mapped wrongly.
        if (!"layout/activity_mine_points_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMinePointsBinding(bindingComponent, view);
    }
    /**
     * Assigned in the constructor from their slots in the bindings array.
     */
    public final android.widget.ListView listView;
    public final android.widget.TextView pointsText;
    public final com.quanonix.ticket.databinding.MvvmHeaderEnsureBackBinding headerBinding;
    private final com.quanonix.ticket.databinding.FailRefreshBinding footerBinding;
    private final android.widget.LinearLayout pointsLayout;
    private final android.widget.TextView skinThemeText;
    private final android.widget.TextView rulesTipsText;
}
