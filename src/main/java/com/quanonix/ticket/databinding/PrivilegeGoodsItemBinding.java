/*
 * Binds one goods row: an included goods item, a privilege marker and a group divider. The
 * constructor maps the five views and calls invalidateAll, so the first pass fills everything.
 * setGoods and setPresenter store their value, set a bit in mDirtyFlags and request a rebind.
 * setGoods also observes the goods object, so its change notices mark it dirty again through
 * onFieldChange. executeBindings takes and clears the flags under the lock, reads the goods fields
 * once, and pushes visibilities, mark texts, the goods object and the presenter into the views and
 * the included binding.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;

public class PrivilegeGoodsItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * Slot 0, the root, includes the goods_item layout, and its binding lands at index 4 of the
     * five-entry array. No view is found by id alone, so sViewsWithIds stays null.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"goods_item"},
            new int[] {4},
            new int[] {com.quanonix.ticket.R.layout.goods_item});
        sViewsWithIds = null;
    }
    // views
    private final com.quanonix.ticket.databinding.GoodsItemBinding goodsItemLayout;
    private final android.widget.LinearLayout container;
    private final android.view.View privilegeView;
    private final com.quanonix.ticket.app.ui.widget.MarkView privilegeMark;
    private final android.view.View lastInGroupView;
    // variables
    private GoodVo goods;
    private GoodsOrderPresenter presenter;

    public PrivilegeGoodsItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots; slot 0 is the one setGoods and onFieldChange
        // use for goods.
        super(bindingComponent, root, 1);
        // The returned array holds 0 container, 1 privilege view, 2 mark, 3 divider and 4 the
        // included goods item binding, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.goodsItemLayout = (com.quanonix.ticket.databinding.GoodsItemBinding) bindings[4];
        this.container = (android.widget.LinearLayout) bindings[0];
        // Tags on bound inner views are cleared, leaving only the root tag, which setRootTag
        // handles and bind checks.
        this.container.setTag(null);
        this.privilegeView = (android.view.View) bindings[1];
        this.privilegeView.setTag(null);
        this.privilegeMark = (com.quanonix.ticket.app.ui.widget.MarkView) bindings[2];
        this.privilegeMark.setTag(null);
        this.lastInGroupView = (android.view.View) bindings[3];
        this.lastInGroupView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind fills all views even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It is part of both masks tested later (0x5 and
                // 0x6), so every view-setting block runs. The included binding keeps its own flags
                // and is invalidated separately.
                mDirtyFlags = 0x4L;
        }
        goodsItemLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Counts as pending if either this binding or the included one has changes not yet
            // pushed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (goodsItemLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than the two handled ones returns false, reporting the variable as not
        // handled.
        switch(variableId) {
            case 61 :
                setGoods((GoodVo) variable);
                return true;
            case 67 :
                setPresenter((GoodsOrderPresenter) variable);
                return true;
        }
        return false;
    }

    public void setPresenter(GoodsOrderPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public GoodsOrderPresenter getPresenter() {
        return presenter;
    }
    public void setGoods(GoodVo goods) {
        // Registering in slot 0 moves change observation onto the new goods object, so later field
        // changes on it reach onFieldChange.
        updateRegistration(0, goods);
        this.goods = goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public GoodVo getGoods() {
        return goods;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoods((GoodVo) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from goods is handled; it sets the goods bit so every goods-derived view is
     * redrawn. Other field ids return false and trigger no rebind.
     */
    private boolean onChangeGoods(GoodVo Goods, int fieldId) {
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
        // Reading and zeroing the flags together under the lock means a setter that runs during
        // this pass sets fresh bits and gets another pass, instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Local copies keep the values fixed for the whole pass even if a setter changes the
        // fields meanwhile.
        com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter presenter = this.presenter;
        com.quanonix.ticket.app.presenter.vModel.GoodVo goods = this.goods;
        java.lang.String goodsGetPrivText10 = null;
        boolean goodsGetIsHasPrivillege = false;
        boolean goodsIsLastInGroup = false;
        int privilegeMarkVisibilityInt80 = 0;
        java.lang.String goodsGetPrivText20 = null;
        int lastInGroupViewVisibilityBooleanTrueViewGONEInt80 = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // With null goods both booleans stay false and both texts null, so the privilege
                // view, the mark and the divider all end up GONE (8).
                if (goods != null) {
                    // read goods.isHasPrivillege
                    goodsGetIsHasPrivillege = goods.isHasPrivillege();
                    // read goods.isLastInGroup
                    goodsIsLastInGroup = goods.isLastInGroup();
                    // read goods.getPrivText1()
                    goodsGetPrivText10 = goods.getPrivText1();
                    // read goods.getPrivText2()
                    goodsGetPrivText20 = goods.getPrivText2();
                }
            if((dirtyFlags & 0x25L) != 0) {
                if(goodsGetIsHasPrivillege) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(goodsIsLastInGroup) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read (goods.isHasPrivillege) ? 0 : 8
                privilegeMarkVisibilityInt80 = ((goodsGetIsHasPrivillege) ? 0 : 8);
        }

        // Divider visibility is GONE (8) when the row is last in its group; otherwise it copies
        // the mark's value. Example: has privilege and not last gives 0 (visible); no privilege
        // gives 8 either way.
        if ((dirtyFlags & 0x5L) != 0) {
                // read (goods.isLastInGroup) ? 8 : ((goods.isHasPrivillege) ? 0 : 8)
                lastInGroupViewVisibilityBooleanTrueViewGONEInt80 = ((goodsIsLastInGroup) ? 8 : privilegeMarkVisibilityInt80);
        }
        // The privilege view and the mark share one visibility value, and the included layout
        // receives the whole goods object.
        if ((dirtyFlags & 0x5L) != 0) {

            this.goodsItemLayout.setVo(goods);
            this.privilegeView.setVisibility(privilegeMarkVisibilityInt80);
            this.privilegeMark.setVisibility(privilegeMarkVisibilityInt80);
            this.privilegeMark.setMarkText1(goodsGetPrivText10);
            this.privilegeMark.setMarkText2(goodsGetPrivText20);
            this.lastInGroupView.setVisibility(lastInGroupViewVisibilityBooleanTrueViewGONEInt80);
        }
        // The presenter becomes the included layout's listener only when the presenter bit or the
        // full-refresh bit is set.
        if ((dirtyFlags & 0x6L) != 0) {

            this.goodsItemLayout.setListener(presenter);
        }
        // Flushes the included binding now, so its views change in the same pass as this row's.
        goodsItemLayout.executePendingBindings();
    }

    public static PrivilegeGoodsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PrivilegeGoodsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the parent and builds this binding from it.
        return (PrivilegeGoodsItemBinding) DataBindingUtil.inflate(inflater, R.layout.privilege_goods_item, root, attachToRoot, bindingComponent);
    }

    public static PrivilegeGoodsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PrivilegeGoodsItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then binds the result.
        return bind(inflater.inflate(R.layout.privilege_goods_item, null, false), bindingComponent);
    }

    public static PrivilegeGoodsItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PrivilegeGoodsItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag identifies the layout. A view from any other layout is rejected with a
        // RuntimeException that shows its tag.
        if (!"layout/privilege_goods_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PrivilegeGoodsItemBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
        flag 3 (0x8L): goods.isHasPrivillege false
        flag 4 (0x10L): goods.isHasPrivillege true
        flag 5 (0x20L): goods.isLastInGroup false
        flag 6 (0x40L): goods.isLastInGroup true
    flag mapping end*/
}
