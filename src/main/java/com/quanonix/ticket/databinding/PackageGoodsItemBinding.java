/*
 * Binds a package goods row that embeds the goods_item layout as a child binding. Around the child
 * it adds a privilege background, a MarkView with two texts and a group divider. A GoodVo drives
 * those views' visibility and texts and is also handed to the child, and a GoodsOrderPresenter is
 * passed to the child as its listener. Each executeBindings pass updates this row's views, then
 * flushes the child's pending bindings. invalidateAll and hasPendingBindings also reach the child,
 * so the two bindings refresh together.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

public class PackageGoodsItemBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized for the five binding slots; the entry for slot 0 says the root includes
        // goods_item, whose binding lands in slot 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"goods_item"}, new int[] {4}, new int[] {com.quanonix.ticket.R.layout.goods_item});
        sViewsWithIds = null;
    }
    // views
    private final com.quanonix.ticket.databinding.GoodsItemBinding goodsItem;
    private final android.widget.LinearLayout rootLayout;
    private final android.view.View privilegeBackground;
    private final com.quanonix.ticket.app.ui.widget.MarkView markView;
    private final android.view.View groupDivider;
    // variables
    private com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter mPresenter;
    private com.quanonix.ticket.app.presenter.vModel.GoodVo mVo;
    // dirty flags
    private long mDirtyFlags = -1L;

    public PackageGoodsItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, used for vo; the presenter is stored but never observed.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Slot 4 holds the included layout's GoodsItemBinding, not a View.
        this.goodsItem = (com.quanonix.ticket.databinding.GoodsItemBinding) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.privilegeBackground = (android.view.View) bindings[1];
        this.privilegeBackground.setTag(null);
        this.markView = (com.quanonix.ticket.app.ui.widget.MarkView) bindings[2];
        this.markView.setTag(null);
        this.groupDivider = (android.view.View) bindings[3];
        this.groupDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so a full refresh also reaches the included views.
        goodsItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this row's bits or the child's bindings are
        // outstanding.
        if (goodsItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 67 is presenter and 61 is vo; any other id returns false.
            case 67:
                setPresenter((com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter) variable);
            break;
            case 61:
                setVo((com.quanonix.ticket.app.presenter.vModel.GoodVo) variable);
            break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter Presenter) {
        // Only bit 0x2 is set, so the next pass just reassigns the child's listener and leaves the
        // row's views alone.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    public com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter getPresenter() {
        return mPresenter;
    }

    public void setVo(com.quanonix.ticket.app.presenter.vModel.GoodVo Vo) {
        // Moves observation in slot 0 to the new vo so its change notifications reach onChangeVo.
        updateRegistration(0, Vo);
        this.mVo = Vo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    public com.quanonix.ticket.app.presenter.vModel.GoodVo getVo() {
        return mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVo((com.quanonix.ticket.app.presenter.vModel.GoodVo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVo(com.quanonix.ticket.app.presenter.vModel.GoodVo Vo, int fieldId) {
        switch (fieldId) {

            // Only field 0 (the whole vo) marks bit 0x1; other fields return false and trigger
            // nothing.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter presenter = mPresenter;
        java.lang.String voPrivText2 = null;
        int privilegeBackgroundJavaLangObjectNullVISIBLEGONEVISIBLEGONE = 0;
        int groupDividerJavaLangObjectNullVISIBLEGONE = 0;
        java.lang.String voPrivText1 = null;
        boolean voHasPrivillege = false;
        boolean voIsLastInGroup = false;
        // Reads both fields once so this pass uses a single consistent pair.
        com.quanonix.ticket.app.presenter.vModel.GoodVo vo = mVo;

        // Runs on bit 0x1 or 0x4; a presenter-only change (0x2) skips it and keeps the previous
        // visibilities and texts.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null vo counts as no privilege and not last in group, so the background and
                // mark are GONE, the divider is VISIBLE and both mark texts are null.
                if (vo != null) {
                    // read vo.hasPrivillege
                    voHasPrivillege = vo.isHasPrivillege();
                    // read vo.isLastInGroup
                    voIsLastInGroup = vo.isLastInGroup();
                    // read vo.privText1
                    voPrivText1 = vo.getPrivText1();
                    // read vo.privText2
                    voPrivText2 = vo.getPrivText2();
                }
            if((dirtyFlags & 0x25L) != 0) {
                if(voHasPrivillege) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(voIsLastInGroup) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (vo.hasPrivillege) ? (View.VISIBLE) : (View.GONE)
                privilegeBackgroundJavaLangObjectNullVISIBLEGONEVISIBLEGONE = ((voHasPrivillege) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read (vo.isLastInGroup) ? (View.GONE) : (View.VISIBLE)
                groupDividerJavaLangObjectNullVISIBLEGONE = ((voIsLastInGroup) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
            // the last item of a group hides its divider
            if((dirtyFlags & 0x5L) != 0) {
                if(voIsLastInGroup) {
                        groupDividerJavaLangObjectNullVISIBLEGONE = 8;
                }
            }
        if ((dirtyFlags & 0x5L) != 0) {

            // The child gets the same vo here, but its views change only when its pending bindings
            // are flushed at the end of this method.
            this.goodsItem.setVo(vo);
            this.privilegeBackground.setVisibility(privilegeBackgroundJavaLangObjectNullVISIBLEGONEVISIBLEGONE);
            // The mark shares the background's visibility value, so the two always appear and
            // disappear together.
            this.markView.setVisibility(privilegeBackgroundJavaLangObjectNullVISIBLEGONEVISIBLEGONE);
            this.markView.setMarkText1(voPrivText1);
            this.markView.setMarkText2(voPrivText2);
            this.groupDivider.setVisibility(groupDividerJavaLangObjectNullVISIBLEGONE);
        }
        // Bit 0x2 or 0x4; a vo-only change does not touch the child's listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.goodsItem.setListener(presenter);
        }
        // Runs on every pass, even one with none of this row's bits set, so the child's views are
        // current when this method returns.
        goodsItem.executePendingBindings();
    }
    public static PackageGoodsItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PackageGoodsItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
        return android.databinding.DataBindingUtil.<PackageGoodsItemBinding>inflate(inflater, com.quanonix.ticket.R.layout.package_goods_item, root, attachToRoot, component);
    }
    public static PackageGoodsItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PackageGoodsItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent component) {
        // Inflates without a parent, then binds through the tag-checking overload.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.package_goods_item, null, false), component);
    }
    public static PackageGoodsItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PackageGoodsItemBinding bind(android.view.View view, android.databinding.DataBindingComponent component) {
        // Only a root tagged for package_goods_item passes; any other view throws with its actual
        // tag in the message.
        if (!"layout/package_goods_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PackageGoodsItemBinding(component, view);
    }
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): presenter
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): vo.hasPrivillege false
        flag 4 (0x10L): vo.hasPrivillege true
        flag 5 (0x20L): vo.isLastInGroup false
        flag 6 (0x40L): vo.isLastInGroup true
    flag mapping end*/
}
