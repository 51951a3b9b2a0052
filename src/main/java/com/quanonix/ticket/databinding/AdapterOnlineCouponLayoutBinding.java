/*
 * Binds one online-coupon row: name, coupon code and a policy line built from usePolicyDesc and
 * warning, all read from an OnlineCouponVo. setOnlineCoupon registers the coupon as observable,
 * stores it and raises bit 0x1. A later change notification from the coupon with field id 0 raises
 * the same bit. executeBindings copies and clears the flags, reads the four getters once when 0x1
 * or the refresh bit 0x4 is set, and writes all three texts together.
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

public class AdapterOnlineCouponLayoutBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no include. The divider line is the only view found by id and takes slot 4,
        // after the root and the three bound text views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ac_line, 4);
    }
    // views
    public final android.view.View lineView;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView nameView;
    private final android.widget.TextView couponCodeView;
    private final android.widget.TextView policyView;
    // variables
    private com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo mOnlineCoupon;

    public AdapterOnlineCouponLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, id 0, used for the online coupon.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.lineView = (android.view.View) bindings[4];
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
                // 0x4 is the refresh bit inside the 0x5 mask, so this forces a full rewrite of the
                // three texts on the next pass.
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
            // An unknown id returns false. The second recognised id is accepted but stores
            // nothing.
            if (125 == variableId) {
                setOnlineCoupon((com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo) variable);
            }
            else if (145 == variableId) {
                // accepted but not used by this layout
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setOnlineCoupon(com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo OnlineCoupon) {
        // Registration comes before the assignment so that the previous coupon stops being
        // observed and the new one, if non-null, starts. Without it, changes inside the coupon
        // would never trigger a rebind.
        updateRegistration(0, OnlineCoupon);
        this.mOnlineCoupon = OnlineCoupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo getOnlineCoupon() {
        return mOnlineCoupon;
    }
    public void setIntegerValue(java.lang.Integer IntegerValue) {
    }
    public java.lang.Integer getIntegerValue() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOnlineCoupon((com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnlineCoupon(com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo OnlineCoupon, int fieldId) {
        // Only field id 0 marks the coupon dirty and returns true. Other field ids return false
        // and leave the views alone.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo onlineCoupon = mOnlineCoupon;
        java.lang.String onlineCouponWarning = null;
        java.lang.String onlineCouponUsePolicyDesc = null;
        java.lang.String onlineCouponName = null;
        java.lang.String onlineCouponCouponCode = null;
        // The policy line is usePolicyDesc + "(" + warning + ")", with null parts treated as "".
        // For example, "Min spend 50" and "expires soon" give "Min spend 50(expires soon)", and a
        // null coupon gives "()".
        java.lang.String policyText = null;

        // 0x5 is the coupon bit (0x1) plus refresh (0x4). With no coupon set, the getters are
        // skipped and the texts stay null apart from the policy parentheses.
        if ((dirtyFlags & 0x5L) != 0) {

                if (onlineCoupon != null) {
                    // read onlineCoupon.name
                    onlineCouponName = onlineCoupon.getName();
                    // read onlineCoupon.warning
                    onlineCouponWarning = onlineCoupon.getWarning();
                    // read onlineCoupon.couponCode
                    onlineCouponCouponCode = onlineCoupon.getCouponCode();
                    // read onlineCoupon.usePolicyDesc
                    onlineCouponUsePolicyDesc = onlineCoupon.getUsePolicyDesc();
                }

                // read onlineCoupon.usePolicyDesc + "("
                policyText = (onlineCouponUsePolicyDesc == null ? "" : onlineCouponUsePolicyDesc) + "(";

                // read onlineCoupon.usePolicyDesc + "(" + onlineCoupon.warning
                policyText = policyText + (onlineCouponWarning == null ? "" : onlineCouponWarning);

                // read onlineCoupon.usePolicyDesc + "(" + onlineCoupon.warning + ")"
                policyText = policyText + ")";
        }
        // The three texts are written together under the same mask they were computed with, so
        // name, code and policy always come from one snapshot of the coupon.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, onlineCouponName);
            TextViewBindingAdapter.setText(this.couponCodeView, onlineCouponCouponCode);
            TextViewBindingAdapter.setText(this.policyView, policyText);
        }
    }

    public static AdapterOnlineCouponLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterOnlineCouponLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AdapterOnlineCouponLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_online_coupon_layout, root, attachToRoot, bindingComponent);
    }

    public static AdapterOnlineCouponLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterOnlineCouponLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_online_coupon_layout, null, false), bindingComponent);
    }

    public static AdapterOnlineCouponLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterOnlineCouponLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/adapter_online_coupon_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterOnlineCouponLayoutBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onlineCoupon
        flag 2 (0x4L): null
    flag mapping end*/
}
