/*
 * Binds a goods group header row. setItem stores a GoodCategory2, observes it as field 0 and marks
 * bit 0x1; executeBindings later writes the item's name into the one bound TextView. Bit 0x2 is
 * the full-refresh flag set by invalidateAll, and both bits fall inside the 0x3 mask that
 * executeBindings tests. The static inflate and bind methods create instances after checking the
 * root view's layout tag.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;

public class OptionalGoodsGroupItemBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because no view in this layout is reached by id; mapBindings finds both bound views
     * without this table.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView nameTv;
    private final LinearLayout rootLayout;
    // variables
    private com.quanonix.ticket.app.ui.adapter.GoodsExpandableAdapter2.GoodCategory2 item;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public OptionalGoodsGroupItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observed-field slot, filled for item by updateRegistration(0, item).
        super(bindingComponent, root, 1);
        // Two slots: 0 is the root LinearLayout and 1 is the name TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.nameTv = (android.widget.TextView) bindings[1];
        this.nameTv.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 alone is enough, since the 0x3 mask also covers a pending 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 25 is the id setItem reports through notifyPropertyChanged; any other id returns
            // false, telling the caller the value was not taken.
            case 25 :
                setItem((com.quanonix.ticket.app.ui.adapter.GoodsExpandableAdapter2.GoodCategory2) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.quanonix.ticket.app.ui.adapter.GoodsExpandableAdapter2.GoodCategory2 item) {
        // Switches the change listener to the new item, so its notifications reach onFieldChange
        // as localFieldId 0.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            // OR keeps a pending 0x2; executeBindings clears both bits together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.ui.adapter.GoodsExpandableAdapter2.GoodCategory2 getItem() {
        return this.item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markItemDirty((com.quanonix.ticket.app.ui.adapter.GoodsExpandableAdapter2.GoodCategory2) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the item dirty and returns true. Other field ids return false and cause
     * no rebind, so a name change reported under its own id does not update the view.
     */
    private boolean markItemDirty(com.quanonix.ticket.app.ui.adapter.GoodsExpandableAdapter2.GoodCategory2 item, int fieldId) {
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
        // Take the flags and reset them under the lock, so a setter that runs during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String itemName = null;
        com.quanonix.ticket.app.ui.adapter.GoodsExpandableAdapter2.GoodCategory2 item = this.item;

        // Organize Data Values
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves itemName null, and the TextView is given null text.
            if (item != null) {
                // Reads the public name field directly at bind time.
                itemName = item.name;
            }
        }
        // Call Setters
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, itemName);
        }
    }
    public static OptionalGoodsGroupItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static OptionalGoodsGroupItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (OptionalGoodsGroupItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.optional_goods_group_item, root, attachToRoot, bindingComponent);
    }
    public static OptionalGoodsGroupItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static OptionalGoodsGroupItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through the tag check in bind.
        return bind(inflater.inflate(R.layout.optional_goods_group_item, null, false), bindingComponent);
    }
    public static OptionalGoodsGroupItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OptionalGoodsGroupItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's tag throws, and the exception names the tag
        // found.
        if (!"layout/optional_goods_group_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OptionalGoodsGroupItemBinding(bindingComponent, view);
    }
}
