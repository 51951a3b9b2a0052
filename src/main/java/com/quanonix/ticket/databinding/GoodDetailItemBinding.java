/*
 * Binds one OrderGoodVO into a list row. setGoodVo stores the model and sets bit 0x1, and
 * executeBindings then writes the name and price label into two text views and hands the whole
 * model to the divider layout. Nothing inside the model is observed, so when a property of the
 * same object changes, the row updates only after setGoodVo is called again or invalidateAll runs.
 */
package com.quanonix.ticket.databinding;

import android.databinding.adapters.TextViewBindingAdapter;

public class GoodDetailItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is located by id; all three bound views are found by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    private final com.quanonix.ticket.app.ui.widget.DividerLinearLayout dividerLayout;
    private final android.widget.TextView nameText;
    private final android.widget.TextView priceLabelText;

    private com.quanonix.ticket.app.presenter.vModel.OrderGoodVO goodVo;

    public GoodDetailItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observed objects, which is why onFieldChange never has anything to do.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.dividerLayout = (com.quanonix.ticket.app.ui.widget.DividerLinearLayout) bindings[0];
        this.dividerLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.priceLabelText = (android.widget.TextView) bindings[2];
        this.priceLabelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; executeBindings tests the mask 0x3, so a full
                // refresh updates the same views as a new model.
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
        // Only id 79 is accepted, the same id setGoodVo passes to notifyPropertyChanged; any other
        // id returns false.
        switch(variableId) {
            default:
                variableSet = false;
                break;
            case 79 :
                setGoodVo((com.quanonix.ticket.app.presenter.vModel.OrderGoodVO) variable);
            break;        }
        return variableSet;
    }

    public void setGoodVo(com.quanonix.ticket.app.presenter.vModel.OrderGoodVO goodVo) {
        // No updateRegistration call is made here, so later edits inside the model are not
        // reported back to this binding.
        this.goodVo = goodVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.OrderGoodVO getGoodVo() {
        return this.goodVo;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no object was registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setGoodVo call during the pass set a
            // fresh bit and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodVoPriceLabel = null;
        com.quanonix.ticket.app.presenter.vModel.OrderGoodVO goodVo = this.goodVo;
        java.lang.String goodVoName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both texts are cleared, while setSubCats still receives null.
                if (goodVo != null) {
                    // read goodVo.priceLabel
                    goodVoPriceLabel = goodVo.getPriceLabel();
                    // read goodVo.name
                    goodVoName = goodVo.name;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // setSubCats receives the whole model rather than a single property, so the divider
            // layout is rebuilt from it on every pass.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSubCats(this.dividerLayout, goodVo);
            TextViewBindingAdapter.setText(this.nameText, goodVoName);
            TextViewBindingAdapter.setText(this.priceLabelText, goodVoPriceLabel);
        }
    }
    public static GoodDetailItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodDetailItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (GoodDetailItemBinding)android.databinding.DataBindingUtil.<GoodDetailItemBinding>inflate(inflater, com.quanonix.ticket.R.layout.listitem_good_detail, root, attachToRoot, bindingComponent);
    }
    public static GoodDetailItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodDetailItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.listitem_good_detail, null, false), bindingComponent);
    }
    public static GoodDetailItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodDetailItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view's tag must name this layout; any other view is rejected with a
        // RuntimeException before the constructor casts its children.
        if (!"layout/listitem_good_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodDetailItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): goodVo
        flag 1 (0x2L): null
    flag mapping end*/
}
