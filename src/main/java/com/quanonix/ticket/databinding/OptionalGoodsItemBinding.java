/*
 * Binds the optional_goods_item layout, a LinearLayout root holding a PlusMinusView that callers
 * reach through the public plusMinusView field. Apart from setVariable, the vo variable only
 * touches the dirty bits: an observed change sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings clears those bits without updating any view. Instances come from the static
 * inflate and bind overloads, which all end in a tag check before constructing.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

public class OptionalGoodsItemBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the agci_plus_minus id to binding slot 1, so mapBindings places the PlusMinusView at
     * bindings[1]; the root takes slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.agci_plus_minus, 1);
    }
    // views
    public final com.quanonix.ticket.app.ui.widget.PlusMinusView plusMinusView;
    private final android.widget.LinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public OptionalGoodsItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Walks the inflated tree into a two-slot array: slot 0 is the root, slot 1 the view whose
        // id is registered in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.plusMinusView = (com.quanonix.ticket.app.ui.widget.PlusMinusView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag has already been checked by bind; it is cleared before setRootTag
        // links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a full invalidation replaces any pending 0x1 bit with
            // just 0x2; requestRebind then schedules executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for id 61 and false for any other id, so a generic caller can tell whether
     * this layout declares the variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 61:
                // vo is accepted but this layout binds nothing from it
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVo(com.quanonix.ticket.app.presenter.vModel.GoodVo Vo) {

    }

    public com.quanonix.ticket.app.presenter.vModel.GoodVo getVo() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the single observable slot reserved by the constructor's third super
            // argument.
            case 0:
                return onChangeVo((com.quanonix.ticket.app.presenter.vModel.GoodVo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVo(com.quanonix.ticket.app.presenter.vModel.GoodVo Vo, int fieldId) {
        switch (fieldId) {

            // Only fieldId 0 marks the row dirty, setting 0x1 and returning true so a rebind is
            // scheduled; any other field returns false and is ignored.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // Snapshot and reset happen under one lock, so a change arriving mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static OptionalGoodsItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OptionalGoodsItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
        return android.databinding.DataBindingUtil.<OptionalGoodsItemBinding>inflate(inflater, com.quanonix.ticket.R.layout.optional_goods_item, root, attachToRoot, component);
    }
    public static OptionalGoodsItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OptionalGoodsItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.optional_goods_item, null, false), component);
    }
    public static OptionalGoodsItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OptionalGoodsItemBinding bind(android.view.View view, android.databinding.DataBindingComponent component) {
        // A view inflated from any other layout carries a different tag and is rejected with a
        // RuntimeException that names the tag it found.
        if (!"layout/optional_goods_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OptionalGoodsItemBinding(component, view);
    }
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
