/*
 * Binds the activity_select_item layout to a FlagFilterViewModel, a Skin and a position. The
 * layout is a LinearLayout holding a ListView and an included header. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the object's lock and pushes only the affected values into the ListView
 * and the header binding. While a view model is bound, its toolbar, flags and selectedIndex
 * observables are registered under local ids 1, 2 and 3, so their changes come back through
 * onFieldChange. The header's left button calls back here to finish the activity.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

public class SelectItemBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root, 1 the ListView, and 2 the
        // include_header_common_mvvm2 binding declared for slot 0.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"include_header_common_mvvm2"},
            new int[] {2},
            new int[] {com.quanonix.ticket.R.layout.include_header_common_mvvm2});
        // No view is found by id alone; all three come from binding tags and the include entry.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ListView listView;
    /**
     * Every executeBindings pass forwards the changed values to this include and then flushes it.
     */
    private final com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding headerBinding;
    private final android.widget.LinearLayout root;
    // variables
    private com.quanonix.ticket.app.presenter.home.FlagFilterViewModel viewModel;
    private com.quanonix.ticket.app.base.Skin skin;
    /**
     * Unboxed with intValue() whenever bit 0x20 or 0x40 is set, so it is read on the first full
     * pass as well as after setPosition.
     */
    private java.lang.Integer position;
    // listeners
    private final android.view.View.OnClickListener clickListener;
    // dirty flags, see the flag mapping at the end
    private long mDirtyFlags = -1L;

    public SelectItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots, matching local ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
            this.listView = (android.widget.ListView) bindings[1];
            this.listView.setTag(null);
            this.headerBinding = (com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding) bindings[2];
            this.root = (android.widget.LinearLayout) bindings[0];
            this.root.setTag(null);
        // Links this binding to the root view so DataBindingUtil can look it up from that view.
        setRootTag(root);
        // listeners
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind, so the views are filled before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone rebinds everything, because every mask
                // tested in executeBindings (0x4f, 0x43, 0x45, 0x49, 0x60, 0x40, 0x50) includes
                // it.
                mDirtyFlags = 0x40L;
        }
        // The include is invalidated too, so it redoes all of its own bindings in the flush at the
        // end of executeBindings.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock the setters use; the header's pending state
            // is checked separately.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An id this layout does not declare returns false, so the caller knows the variable was
        // not taken.
        switch(variableId) {
            case 182 :
                setViewModel((com.quanonix.ticket.app.presenter.home.FlagFilterViewModel) variable);
                return true;
            case 172 :
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                return true;
            case 162 :
                setPosition((java.lang.Integer) variable);
                return true;
        }
        return false;
    }

    /**
     * Skin is not observed; only this setter raises 0x10, which re-sends it to the header.
     */
    public void setSkin(com.quanonix.ticket.app.base.Skin skin) {
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return skin;
    }
    public void setPosition(java.lang.Integer position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    public java.lang.Integer getPosition() {
        return position;
    }
    public void setViewModel(com.quanonix.ticket.app.presenter.home.FlagFilterViewModel viewModel) {
        // Registers the view model under local id 0 in place of whatever was registered there, so
        // later changes reach onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 lies inside 0x43, 0x45 and 0x49, so a new view model re-reads toolbar, flags
            // and selectedIndex together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.home.FlagFilterViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.home.FlagFilterViewModel) object, fieldId);
            case 1 :
                return onChangeHandler((com.quanonix.ticket.app.presenter.contract.DrawableContract.DrawableViewModel) object, fieldId);
            case 2 :
                return onChangeOptions((android.databinding.ObservableField<com.quanonix.mvvm.adapter.binding.ObservableListHolder<com.quanonix.ticket.app.presenter.vModel.CheckItemVo>>) object, fieldId);
            case 3 :
                return onChangePosition((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.home.FlagFilterViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field id returns false and changes
        // nothing.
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
    private boolean onChangeHandler(com.quanonix.ticket.app.presenter.contract.DrawableContract.DrawableViewModel Handler, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // 0x2 is matched only by 0x4f and 0x43, so a toolbar change re-sends just the
                    // presenter to the header.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOptions(android.databinding.ObservableField<com.quanonix.mvvm.adapter.binding.ObservableListHolder<com.quanonix.ticket.app.presenter.vModel.CheckItemVo>> Options, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // 0x4 reaches only the 0x45 branch, which re-reads the flags field and pushes
                    // its list to the ListView with setItems.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePosition(android.databinding.ObservableInt Position, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // 0x8 reaches only the 0x49 branch, which re-reads the index and calls
                    // setCheckedIndex.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter running during this pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.Integer position = this.position;
        com.quanonix.ticket.app.presenter.home.FlagFilterViewModel viewModel = this.viewModel;
        // Stays null when there is no view model, and the header then gets a null presenter.
        com.quanonix.ticket.app.presenter.contract.DrawableContract.DrawableViewModel handler = null;
        com.quanonix.mvvm.adapter.binding.ObservableListHolder<com.quanonix.ticket.app.presenter.vModel.CheckItemVo> optionsGet;
        int selectedIndexGet;

        // 0x4f is the union of every bit that depends on the view model; when none is set, all
        // three derived reads are skipped.
        if ((dirtyFlags & 0x4fL) != 0) {
            if ((dirtyFlags & 0x43L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbar
                    handler = viewModel.toolbar;
                }
                // Re-registers slot 1 on each read, so a replaced toolbar object is observed in
                // place of the old one.
                updateRegistration(1, handler);
            } else {
                // This null and the defaults below go unused, because each later write is guarded
                // by the same mask that chose the branch.
                handler = null;
            }
            if ((dirtyFlags & 0x45L) != 0) {
                android.databinding.ObservableField<com.quanonix.mvvm.adapter.binding.ObservableListHolder<com.quanonix.ticket.app.presenter.vModel.CheckItemVo>> options;
                if (viewModel != null) {
                    // read viewModel.flags
                    options = viewModel.flags;

                } else {
                    options = null;
                }
                // The ObservableField itself is observed, so replacing the holder inside it raises
                // 0x4.
                updateRegistration(2, options);
                if (options != null) {
                    optionsGet = options.get();
                } else {
                    optionsGet = null;
                }
            } else {
                optionsGet = null;
            }
            if ((dirtyFlags & 0x49L) != 0) {
                android.databinding.ObservableInt selectedIndex;
                if (viewModel != null) {
                    // read viewModel.selectedIndex
                    selectedIndex = viewModel.selectedIndex;
                } else {
                    selectedIndex = null;
                }
                updateRegistration(3, selectedIndex);
                if (selectedIndex != null) {
                    selectedIndexGet = selectedIndex.get();
                } else {
                    // With no view model, the checked index is 0.
                    selectedIndexGet = 0;
                }
            } else {
                selectedIndexGet = 0;
            }
        } else {
            selectedIndexGet = 0;
            optionsGet = null;
        }
        // Example: after setPosition alone only 0x20 is set, so this block runs while 0x4f is zero
        // and the view-model-derived calls are skipped.
        if ((dirtyFlags & 0x60L) != 0) {
            com.quanonix.mvvm.adapter.RecyclerBindingAdapter.setSelection(this.listView, position.intValue());
        }
        if ((dirtyFlags & 0x45L) != 0) {
            com.quanonix.mvvm.adapter.RecyclerBindingAdapter.setItems(this.listView, optionsGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            com.quanonix.mvvm.adapter.RecyclerBindingAdapter.setCheckedIndex(this.listView, selectedIndexGet);
        }
        // clickListener never changes, so it is handed to the header only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            headerBinding.setLeftListener(clickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            headerBinding.setSkin(skin);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            headerBinding.setPresenter(handler);
        }
        // Runs the header's pending bindings now, in this same pass.
        headerBinding.executePendingBindings();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quanonix.ticket.app.presenter.home.FlagFilterViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The local copy keeps a concurrent setViewModel(null) from changing the object between
        // this check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.finishActivity();
        }
    }
    public static SelectItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout, attaches it if attachToRoot is true,
        // and returns its binding.
        return (SelectItemBinding)android.databinding.DataBindingUtil.<SelectItemBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_select_item, root, attachToRoot, bindingComponent);
    }
    public static SelectItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through the tag check below.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_select_item, null, false), bindingComponent);
    }
    public static SelectItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_select_item_0; any other view, even one with
        // no tag, raises a RuntimeException.
        if (!"layout/activity_select_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.toolbar
        flag 2 (0x4L): viewModel.options
        flag 3 (0x8L): viewModel.selectedIndex
        flag 4 (0x10L): skin
        flag 5 (0x20L): position
        flag 6 (0x40L): null
    flag mapping end*/
}
