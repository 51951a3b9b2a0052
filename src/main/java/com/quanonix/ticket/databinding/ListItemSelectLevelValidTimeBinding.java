/*
 * Binds one row of a selectable validity-time list. A PriceItemVo supplies the title and subtitle
 * texts, its observable enabled flag decides whether the divider shows, and its observable
 * selected flag picks the check icon's glyph and colour. Setters and observable callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and touches only the views whose inputs changed. Index and callback never
 * drive a view: a tap on the check icon reads them and hands the current index to the callback.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import com.quanonix.ticket.R;

public class ListItemSelectLevelValidTimeBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView tvTitle;
    private final android.widget.TextView tvSubtitle;
    private final com.quanonix.ticket.common.widget.IconfontTextView iconCheck;
    private final android.view.View divider;
    /**
     * One listener instance, created with source id 1, forwards taps to _internalCallbackOnClick,
     * so the click reads the current callback and index rather than values captured when the
     * listener was attached.
     */
    private final android.view.View.OnClickListener clickListener;
    // variables
    private com.quanonix.mvvm.adapter.listener.AdapterItemListener callback;
    private java.lang.Integer index;
    private com.quanonix.ticket.app.presenter.vModel.PriceItemVo viewModel;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ListItemSelectLevelValidTimeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable slots: slot 0 for viewModel.enabled and slot 1 for
        // viewModel.selected, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the five views this binding uses, indexed 0 to 4; the casts below depend on
        // that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.tvTitle = ((android.widget.TextView) bindings[1]);
        this.tvTitle.setTag(null);
        this.tvSubtitle = ((android.widget.TextView) bindings[2]);
        this.tvSubtitle.setTag(null);
        this.iconCheck = ((com.quanonix.ticket.common.widget.IconfontTextView) bindings[3]);
        this.iconCheck.setTag(null);
        this.divider = ((android.view.View) bindings[4]);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; the views show no data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning rather than OR-ing is enough, because every view mask used in
                // executeBindings (0x30, 0x31, 0x32, 0x20) contains 0x20. All views refresh, and
                // the click listener is attached.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bits set by observable changes that have
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its setter. An unknown id returns false so the caller can tell
        // this layout lacks that variable, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (118 == variableId) {
            setCallback((com.quanonix.mvvm.adapter.listener.AdapterItemListener) variable);
        }
        else if (80 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (183 == variableId) {
            setViewModel((com.quanonix.ticket.app.presenter.vModel.PriceItemVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIndex(java.lang.Integer index) {
        this.index = index;
        synchronized(this) {
            // No view mask tests 0x4, so changing only the index refreshes nothing; the new value
            // is picked up on the next tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public java.lang.Integer getIndex() {
        return this.index;
    }
    public void setCallback(com.quanonix.mvvm.adapter.listener.AdapterItemListener callback) {
        this.callback = callback;
        synchronized(this) {
            // Like index, bit 0x8 triggers a rebind pass that updates no view; the callback is
            // read only when a click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    public com.quanonix.mvvm.adapter.listener.AdapterItemListener getCallback() {
        return this.callback;
    }
    public void setViewModel(com.quanonix.ticket.app.presenter.vModel.PriceItemVo viewModel) {
        // The view model itself is not registered as an observable. Bit 0x10 falls inside the
        // 0x31, 0x30 and 0x32 masks, so the next pass rereads both texts and re-registers the
        // enabled and selected fields of the new object.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.PriceItemVo getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for enabled, 1 for selected. Any
        // other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(android.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        // ObservableBoolean reports a value change with field id 0. Only that id marks bit 0x1,
        // and returning true makes the base class schedule a rebind.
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
    private boolean onChangeViewModelSelected(android.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        // Same rule for selected, which marks bit 0x2, so a toggle refreshes only the check icon.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDayText = null;
        // Local copies keep the whole pass on one set of values even if a setter runs on another
        // thread meanwhile.
        java.lang.Integer index = this.index;
        java.lang.String iconCheckAndroidStringIconfRoundcheckfillIconCheckAndroidStringIconfRound = null;
        int iconCheckAndroidColorIconfTrashColorIconCheckAndroidColorFourthText = 0;
        int viewModelEnabledViewModelSelectedInt1 = 0;
        com.quanonix.ticket.app.presenter.vModel.PriceItemVo viewModel = this.viewModel;
        com.quanonix.mvvm.adapter.listener.AdapterItemListener callback = this.callback;
        java.lang.String viewModelPriceText = null;
        android.databinding.ObservableBoolean viewModelEnabled = null;
        boolean viewModelEnabledJavaLangObjectNull = false;
        android.databinding.ObservableBoolean viewModelSelected = null;
        boolean viewModelSelectedJavaLangObjectNull = false;
        boolean viewModelEnabledGet = false;
        boolean viewModelSelectedGet = false;

        // 0x33 is the union of the 0x31, 0x30 and 0x32 masks. A pass carrying only index or
        // callback bits skips every view-model read.
        if ((dirtyFlags & 0x33L) != 0) {
            // avoid read when update not happen
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.enabled
                viewModelEnabled = (viewModel != null) ? viewModel.enabled : null;
                // Re-registering slot 0 moves the listener to the current enabled observable; a
                // null view model passes null, which drops the old registration.
                updateRegistration(0, viewModelEnabled);

                    //read viewModel.enabled != null
                    viewModelEnabledJavaLangObjectNull = (viewModelEnabled) != (null);
            }
            // Day and price texts come from plain getters, not observables, so they refresh only
            // on a new view model or a full invalidate.
            if ((dirtyFlags & 0x30L) != 0) {

                    // read viewModel.dayText
                    viewModelDayText = (viewModel != null) ? viewModel.getDayText() : null;
                    // read viewModel.priceText
                    viewModelPriceText = (viewModel != null) ? viewModel.getPriceText() : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.selected
                viewModelSelected = (viewModel != null) ? viewModel.selected : null;
                // Slot 1 follows the current selected observable, so a later toggle sets only bit
                // 0x2 and skips rereading the texts.
                updateRegistration(1, viewModelSelected);

                    // read viewModel.selected != null
                    viewModelSelectedJavaLangObjectNull = (viewModelSelected) != (null);
            }
            // A null view model or null enabled field reads as false, which leaves the divider
            // VISIBLE; only enabled true hides it with GONE.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.enabled.get()
                    viewModelEnabledGet = viewModelEnabledJavaLangObjectNull ? viewModelEnabled.get() : false;
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelEnabledGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read !viewModel.enabled.get()
                    viewModelEnabledViewModelSelectedInt1 = ((viewModelEnabledGet) ? (false) : (true)) ? View.VISIBLE : View.GONE;
            }
            // Selected true gives the iconf_roundcheckfill glyph in iconf_trash_color; false or
            // null gives iconf_round in fourth_text. Both are looked up in the root view's
            // resources on each selected change.
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = viewModelSelectedJavaLangObjectNull ? viewModelSelected.get() : false;
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelSelectedGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.selected.get() ? @color/iconf_trash_color : @color/fourth_text
                    iconCheckAndroidColorIconfTrashColorIconCheckAndroidColorFourthText = (viewModelSelectedGet) ? (android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.iconf_trash_color)) : (android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.fourth_text));
                    // read viewModel.selected.get() ? @string/iconf_roundcheckfill : @string/iconf_round
                    iconCheckAndroidStringIconfRoundcheckfillIconCheckAndroidStringIconfRound = (viewModelSelectedGet) ? (getRoot().getResources().getString(R.string.iconf_roundcheckfill)) : (getRoot().getResources().getString(R.string.iconf_round));
            }
    }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // With a null view model both texts are set to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelDayText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelPriceText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.iconCheck, iconCheckAndroidStringIconfRoundcheckfillIconCheckAndroidStringIconfRound);
            this.iconCheck.setTextColor(iconCheckAndroidColorIconfTrashColorIconCheckAndroidColorFourthText);
        }
        // Attached only on the full-invalidate pass; because the listener object never changes,
        // new callback or index values need no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.iconCheck.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs on enabled changes, a new view model or a full invalidate, the same 0x31 mask
            // that computed the visibility value.
            this.divider.setVisibility(viewModelEnabledViewModelSelectedInt1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Integer index = this.index;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // sourceId is not consulted since this row has one listener.
        com.quanonix.mvvm.adapter.listener.AdapterItemListener callback = this.callback;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            // index is passed boxed and is null if setIndex was never called; with no callback
            // set, the tap is dropped.
            callback.onItemClick(index);
        }
    }
    public static ListItemSelectLevelValidTimeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemSelectLevelValidTimeBinding inflate(android.view.LayoutInflater inflater,
               android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply, then goes through bind for
        // the tag check.
        return bind(inflater.inflate(R.layout.list_item_select_level_valid_time, null, false), bindingComponent);
    }
    public static ListItemSelectLevelValidTimeBinding inflate(android.view.LayoutInflater inflater,
               android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemSelectLevelValidTimeBinding inflate(android.view.LayoutInflater inflater,
               android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for this layout, and the cast depends on that layout
        // mapping to this class.
        return (ListItemSelectLevelValidTimeBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.list_item_select_level_valid_time,
                    root, attachToRoot, bindingComponent);
    }
    public static ListItemSelectLevelValidTimeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemSelectLevelValidTimeBinding bind(android.view.View view,
               android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's marker tag; any other view throws a RuntimeException
        // that names the tag found.
        if (!"layout/list_item_select_level_valid_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.quanonix.ticket.databinding.ListItemSelectLevelValidTimeBinding(bindingComponent, view);
    }
    /* flag mapping
            flag 0 (0x1L): viewModel.enabled
            flag 1 (0x2L): viewModel.selected
            flag 2 (0x4L): index
            flag 3 (0x8L): callback
            flag 4 (0x10L): viewModel
            flag 5 (0x20L): this.clickListener
            flag 6 (0x40L): viewModel.enabled.get() is false
            flag 7 (0x80L): viewModel.enabled.get() is true
            flag 8 (0x100L): viewModel.selected.get() ? @color/iconf_trash_color : @color/fourth_text
            flag 9 (0x200L): viewModel.selected.get() ? @string/iconf_roundcheckfill : @string/iconf_round
            flag 10 (0x400L): viewModel.selected.get() ? @color/iconf_trash_color : @color/fourth_text
            flag 11 (0x800L): viewModel.selected.get() ? @string/iconf_roundcheckfill : @string/iconf_round
    flag mapping end*/
}
