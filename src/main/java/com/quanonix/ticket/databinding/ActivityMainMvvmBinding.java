/*
 * Binds the activity_main_mvvm layout. It maps the root LinearLayout and the two id-carrying
 * children into fields and keeps pending work in one dirty-flag word guarded by this object's
 * lock. Variable id 182 is accepted, and one observable slot expects a CityLocationPresenter.
 * However, setViewModel stores nothing, getViewModel returns null, and executeBindings only resets
 * the flags. Instances are built through the static inflate and bind helpers, which check the root
 * view's layout tag before wrapping it.
 */
package com.quanonix.ticket.databinding;

import com.quanonix.ticket.R;

public class ActivityMainMvvmBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These become indexes 1 and 2 of the array that mapBindings returns. Index 0 is the root,
        // which makes the 3 slots requested in the constructor.
        sViewsWithIds.put(R.id.layout_fragment_main, 1);
        sViewsWithIds.put(R.id.layout_tab_host, 2);
    }


    // views
    
    public final android.widget.FrameLayout layoutFragmentMain;
    public final android.widget.LinearLayout layoutTabHost;

    /**
     * Bit 0x1 marks a presenter change and 0x2 a full rebind. The initial -1 is replaced by 2 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;


    private final android.widget.LinearLayout rootLayout;

    public ActivityMainMvvmBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 reserves a single observable slot, the localFieldId 0 handled in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.layoutFragmentMain = (android.widget.FrameLayout) bindings[1];
        this.layoutTabHost = (android.widget.LinearLayout) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view, once the view has been
        // mapped.
        this.rootLayout.setTag(null);


        setRootTag(root);
        // Runs after every field is assigned, because it schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the 2 set by invalidateAll, counts as pending until
            // executeBindings zeroes the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 182 is reported as handled although the value is not kept. Every other id returns
            // false.
            case 182 :
                return true;
        }
        return false;
    }

    public void setViewModel(com.quanonix.ticket.app.presenter.home.CityLocationPresenter viewModel) {
    }
    public com.quanonix.ticket.app.presenter.home.CityLocationPresenter getViewModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, and the cast assumes the object observed there is a
                // CityLocationPresenter.
                return onChangeViewModel((com.quanonix.ticket.app.presenter.home.CityLocationPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.home.CityLocationPresenter ViewModel, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change. Returning true tells the base class a rebind
            // is needed, while any other field id returns false and is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Snapshot and reset happen under the lock, so a change arriving during this pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static com.quanonix.ticket.databinding.ActivityMainMvvmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.quanonix.ticket.databinding.ActivityMainMvvmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.quanonix.ticket.databinding.ActivityMainMvvmBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_main_mvvm, root, attachToRoot, bindingComponent);
    }
    public static com.quanonix.ticket.databinding.ActivityMainMvvmBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.quanonix.ticket.databinding.ActivityMainMvvmBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_main_mvvm, null, false), bindingComponent);
    }
    public static com.quanonix.ticket.databinding.ActivityMainMvvmBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.quanonix.ticket.databinding.ActivityMainMvvmBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from another layout throws here instead of being cast into the wrong
        // fields.
        if (!"layout/activity_main_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.quanonix.ticket.databinding.ActivityMainMvvmBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): all
    flag mapping end*/
}
