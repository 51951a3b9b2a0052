/*
 * Binds one coupon row: name, coupon code, policy text and a bind-card line are filled from a
 * CouponVo. The coupon's canUse result enables or disables the three main text views. setCoupon
 * marks bit 0x1 and requests a rebind. executeBindings reads all coupon fields once, builds the
 * two combined strings and chooses the bind-card visibility, then writes everything to the views
 * together. The coupon object itself is not observed, so edits inside an already set coupon show
 * only after setCoupon is called again or the binding is invalidated.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.util.CommonHelper;

public class AdapterCouponBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the divider line is found by id (slot 5). The other text views fill slots 1 to 4
        // because they carry bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ac_line, 5);
    }
    // views
    public final android.widget.TextView bindCardNumberView;
    public final android.view.View lineView;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView nameView;
    private final android.widget.TextView couponCodeView;
    private final android.widget.TextView policyView;
    // variables
    private com.quanonix.ticket.app.presenter.vModel.CouponVo mCoupon;

    public AdapterCouponBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields, which is why onFieldChange has no cases and setCoupon
        // never calls updateRegistration.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bindCardNumberView = (android.widget.TextView) bindings[4];
        this.bindCardNumberView.setTag(null);
        this.lineView = (android.view.View) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.couponCodeView = (android.widget.TextView) bindings[2];
        this.couponCodeView.setTag(null);
        this.policyView = (android.widget.TextView) bindings[3];
        this.policyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and is part of the 0x5 mask. After this, the next
                // pass rebuilds every view from the current coupon, or from defaults if none is
                // set.
                mDirtyFlags = 0x4L;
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
            // Only the coupon id leads to a setter. The other recognised id returns true without
            // storing anything, and any other id returns false.
            if (41 == variableId) {
                setCoupon((com.quanonix.ticket.app.presenter.vModel.CouponVo) variable);
            }
            else if (37 == variableId) {
                // accepted but not used by this layout
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setCoupon(com.quanonix.ticket.app.presenter.vModel.CouponVo Coupon) {
        // A plain assignment with no lock is enough here. The lock only protects mDirtyFlags,
        // which executeBindings copies and clears atomically against this setter.
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.CouponVo getCoupon() {
        return mCoupon;
    }
    public void setIntegerValue(java.lang.Integer IntegerValue) {
    }
    public java.lang.Integer getIntegerValue() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.vModel.CouponVo coupon = mCoupon;
        // These defaults are what the views receive when the coupon is null: null texts, canUse
        // false (so all three rows are disabled), and visibility 0, which is replaced below by the
        // isEmpty check.
        String couponCodeCouponCouponCodeString = null;
        boolean couponCouponCodeCanUse = false;
        String couponName = null;
        java.lang.String couponUsePolicyDesc = null;
        java.lang.String couponBindCardNumber = null;
        java.lang.String couponWarning = null;
        java.lang.String couponCouponCodeString = null;
        String resourcesGetStringBindcardCouponBindCardNumber = null;
        int bindCardNumberVisibility = 0;
        boolean couponBindCardNumberIsEmpty = false;

        if ((dirtyFlags & 0x5L) != 0) {

                if (coupon != null) {
                    // read coupon.couponCode
                    couponCodeCouponCouponCodeString = coupon.getCouponCode();
                    // read coupon.canUse
                    couponCouponCodeCanUse = coupon.canUse();
                    // read coupon.name
                    couponName = coupon.getName();
                    // read coupon.usePolicyDesc
                    couponUsePolicyDesc = coupon.getUsePolicyDesc();
                    // read coupon.bindCardNumber
                    couponBindCardNumber = coupon.getBindCardNumber();
                    // read coupon.warning
                    couponWarning = coupon.getWarning();
                }

                // read CommonHelper.getInstance().isEmpty(coupon.bindCardNumber)
                couponBindCardNumberIsEmpty = CommonHelper.getInstance().isEmpty(couponBindCardNumber);

                // The bind-card label is the bindcard string resource followed by the number. It
                // is only shown when CommonHelper reports the number non-empty. Otherwise the view
                // is set to GONE.
                resourcesGetStringBindcardCouponBindCardNumber = getRoot().getResources().getString(R.string.bindcard) + couponBindCardNumber;

                // read coupon.usePolicyDesc + coupon.warning
                couponCouponCodeString = (couponUsePolicyDesc == null ? "" : couponUsePolicyDesc) + (couponWarning == null ? "" : couponWarning);
            if((dirtyFlags & 0x5L) != 0) {
                if(couponBindCardNumberIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read CommonHelper.getInstance().isEmpty(coupon.bindCardNumber) ? View.GONE : View.VISIBLE
                bindCardNumberVisibility = ((couponBindCardNumberIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All views are written in one block on the same mask, 0x5 (coupon 0x1 plus refresh 0x4),
        // so a new coupon never leaves a row partly updated.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.bindCardNumberView, resourcesGetStringBindcardCouponBindCardNumber);
            this.bindCardNumberView.setVisibility(bindCardNumberVisibility);
            this.nameView.setEnabled(couponCouponCodeCanUse);
            TextViewBindingAdapter.setText(this.nameView, couponName);
            this.couponCodeView.setEnabled(couponCouponCodeCanUse);
            // The policy view shows usePolicyDesc followed directly by warning, with each null
            // part treated as "". For example, "Weekdays only" and null give "Weekdays only".
            TextViewBindingAdapter.setText(this.couponCodeView, couponCodeCouponCouponCodeString);
            this.policyView.setEnabled(couponCouponCodeCanUse);
            TextViewBindingAdapter.setText(this.policyView, couponCouponCodeString);
        }
    }

    public static AdapterCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AdapterCouponBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_coupon, root, attachToRoot, bindingComponent);
    }

    public static AdapterCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterCouponBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_coupon, null, false), bindingComponent);
    }

    public static AdapterCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/adapter_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCouponBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 2 (0x4L): null
        flag 3 (0x8L): isEmpty(coupon.bindCardNumber) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): isEmpty(coupon.bindCardNumber) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
