/*
 * Binds one list row to an ActivitySimpleVo: the activity's name goes into a TextView, and its
 * short tag and tag go into a MarkView. A click on the row's DividerLinearLayout is passed to an
 * AdapterItemListener along with the row's position. Each setter stores its variable, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits and
 * updates only the views they affect: 0x1 is activity, 0x2 adapter, 0x4 position, and 0x8 a full
 * rebind. Adapter and position are never pushed into views; the click callback reads them when the
 * click happens.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Implementing OnClickListener.Listener lets the shared callback object route the divider's clicks
 * back into _internalCallbackOnClick.
 */
public class RecycleItemActivityBinding extends ViewDataBinding  implements OnClickListener.Listener {
    /**
     * With no included layouts and no extra view ids, mapBindings finds only the three tagged
     * views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final com.quanonix.ticket.app.ui.widget.DividerLinearLayout divider;
    private final com.quanonix.ticket.app.ui.widget.MarkView mark;
    private final android.widget.TextView title;
    // variables
    private com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo activity;
    private com.quanonix.mvvm.adapter.listener.AdapterItemListener adapter;
    private Integer position;
    // listeners
    private final android.view.View.OnClickListener callback;

    // runtime
    private long mDirtyFlags = -1;

    public RecycleItemActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields; only activity uses it, registered as
        // field 0 in setActivity.
        super(bindingComponent, root, 1);
        // Collects the three tagged views into an array indexed by binding tag; divider, mark and
        // title must sit at 0, 1 and 2 or the casts below throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.divider = (com.quanonix.ticket.app.ui.widget.DividerLinearLayout) bindings[0];
        this.divider.setTag(null);
        this.mark = (com.quanonix.ticket.app.ui.widget.MarkView) bindings[1];
        this.mark.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.callback = new OnClickListener(this, 1);
        // Starts with a full rebind, which is the only case that attaches the click listener to
        // divider.
        invalidateAll();
    }
    /**
     * Replaces the flags with 0x8 rather than OR-ing into them, because 0x8 alone makes
     * executeBindings refresh every view; this also overwrites the field's initial -1 during
     * construction.
     */
    @Override
    public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
    }
    /**
     * Any set bit counts as pending until executeBindings clears the flags, including 0x2 or 0x4,
     * which change no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; an unknown id returns false so the caller knows
     * this layout lacks that variable, and a value of the wrong type throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        case 5 :
            setActivity((com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo) variable);
            break;
        case 118 :
            setAdapter((com.quanonix.mvvm.adapter.listener.AdapterItemListener) variable);
            break;
        case 4 :
            setPosition((Integer) variable);
            break;
        default: 
            variableSet = false;
            break;
            }
            return variableSet;
        }

    public void setActivity(com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo activity) {
        // Registering activity as observable field 0 is what lets its change notifications reach
        // onFieldChange.
        updateRegistration(0, activity);
        this.activity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo getActivity() {
        return activity;
    }
    public void setAdapter(com.quanonix.mvvm.adapter.listener.AdapterItemListener adapter) {
        this.adapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    public com.quanonix.mvvm.adapter.listener.AdapterItemListener getAdapter() {
        return adapter;
    }
    public void setPosition(Integer position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public Integer getPosition() {
        return position;
    }

    /**
     * Only local field 0, the activity, is observed; any other id returns false and marks nothing
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivity((com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivity(com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo Activity, int fieldId) {
        // Only fieldId 0 sets the activity bit and returns true; a change reported under any other
        // field id leaves the row as it is.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter that runs during binding sets
        // its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo activity = this.activity;
        java.lang.String activityName = null;
        com.quanonix.mvvm.adapter.listener.AdapterItemListener adapter = this.adapter;
        java.lang.String activityTagString = null;
        java.lang.String shortActivityTagString = null;
        java.lang.Integer position = this.position;

        // 0x9 is the activity bit or the full-rebind bit. With a null activity, all three strings
        // stay null and null is passed to the views below. For example, calling setPosition alone
        // leaves the flags at 0x4, so no branch runs and no view changes.
        if ((dirtyFlags & 0x9L) != 0) {



                if (activity != null) {
                    // read activity.activityName
                    activityName = activity.getActivityName();
                    // read activity.tag
                    activityTagString = activity.getTag();
                    // read activity.shortActivityTag
                    shortActivityTagString = activity.getShortActivityTag();
                }
        }
        // The listener is attached only on a full rebind; after that it never needs replacing,
        // because the callback reads adapter and position itself.
        if ((dirtyFlags & 0x8L) != 0) {

            this.divider.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.quanonix.ticket.app.ui.binding.BindingAdapters.setMarkText1(this.mark, shortActivityTagString);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setMarkText2(this.mark, activityTagString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, activityName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quanonix.mvvm.adapter.listener.AdapterItemListener adapter = this.adapter;
        // Both fields are read at click time, so the latest values apply even if no rebind has run
        // since they were set. With no adapter the click is ignored, while a null position is
        // passed through unchanged.
        Integer position = this.position;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;


        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {



            adapter.onItemClick(position);
        }
    }
    public static RecycleItemActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (RecycleItemActivityBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quanonix.ticket.R.layout.recycle_item_activity_verticle, root, attachToRoot, bindingComponent);
    }
    public static RecycleItemActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the layout tag is checked.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.recycle_item_activity_verticle, null, false), bindingComponent);
    }
    public static RecycleItemActivityBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, so only views inflated from
        // recycle_item_activity_verticle can be bound.
        if (!"layout/recycle_item_activity_verticle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleItemActivityBinding(bindingComponent, view);
    }
}
