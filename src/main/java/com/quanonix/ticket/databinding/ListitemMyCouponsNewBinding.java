/*
 * Binds one coupon row in a newer layout from a single observable coupon. setCoupon, or a
 * whole-object change event from the coupon, sets bit 1; executeBindings then writes the name,
 * state, expiry and use-policy texts, their colors, the price label and three drawables. Skin,
 * theme color and presenter are accepted by setVariable but have no effect, since their setters do
 * nothing and their getters return null. No view gets a click listener, and static inflate and
 * bind methods build an instance from the row layout.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

public class ListitemMyCouponsNewBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 coupon, 16 full refresh; it is -1 until the constructor's invalidateAll sets 16.
     */
    private long mDirtyFlags = -1l;
    private final LinearLayout rootLayout;
    private final LinearLayout backgroundLayout;
    private final TextView nameText;
    private final TextView stateText;
    private final TextView expireText;
    private final TextView usePolicyText;
    private final ImageView middleImage;
    private final TextView priceText;
    private OnlineCouponVo coupon;

    public ListitemMyCouponsNewBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, taken by the coupon as local id 0.
        super(bindingComponent, root, 1);
        // sViewsWithIds is null because all eight views have binding expressions and are found
        // that way.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundLayout = (LinearLayout) bindings[1];
        this.backgroundLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.stateText = (TextView) bindings[3];
        this.stateText.setTag(null);
        this.expireText = (TextView) bindings[4];
        this.expireText.setTag(null);
        this.usePolicyText = (TextView) bindings[5];
        this.usePolicyText.setTag(null);
        this.middleImage = (ImageView) bindings[6];
        this.middleImage.setTag(null);
        this.priceText = (TextView) bindings[7];
        this.priceText.setTag(null);
        setRootTag(root);
        // The first pass fills every view from the current coupon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 80, 118 and 172 return true without storing anything; only 41 reaches a setter, and
        // unknown ids return false.
        boolean variableSet = true;
        switch (variableId) {
            case 41:
                setCoupon((OnlineCouponVo) variable);
                break;
            case 80:
            case 118:
            case 172:
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSkin(Skin Skin) {
    }

    public Skin getSkin() {
        return null;
    }

    public void setSkinThemeColor(Integer SkinThemeColor) {
    }

    public Integer getSkinThemeColor() {
        return null;
    }

    public void setPresenter(AdapterItemListener Presenter) {
    }

    public AdapterItemListener getPresenter() {
        return null;
    }

    public void setCoupon(OnlineCouponVo Coupon) {
        // Slot 0 watches the coupon, and onFieldChange routes its events to onChangeCoupon.
        updateRegistration(0, Coupon);
        this.coupon = Coupon;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    public OnlineCouponVo getCoupon() {
        return this.coupon;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCoupon((OnlineCouponVo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCoupon(OnlineCouponVo Coupon, int fieldId) {
        switch (fieldId) {
            // Only an all-properties change (id 0) marks the coupon dirty; events for single
            // properties do not rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Take and clear the mask under the lock, so bits set by a setter during binding survive
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Drawable rightDrawable = null;
        String usePolicyDesc = null;
        OnlineCouponVo coupon = this.coupon;
        Drawable middleDrawable = null;
        Spanned formatedPriceLabel = null;
        int nameTextColor = 0;
        Drawable leftDrawable = null;
        String state = null;
        String expire = null;
        String name = null;
        int infoTextColor = 0;
        // Every value stays null or 0 unless bit 1 or 16 is set; the writes below use the same
        // mask, so they never apply those defaults.
        if ((dirtyFlags & 17) != 0) {
            boolean canUse;
            // A null coupon gives null texts and drawables and counts as unusable.
            if (coupon != null) {
                rightDrawable = coupon.rightDrawable();
                usePolicyDesc = coupon.getUsePolicyDesc();
                middleDrawable = coupon.middleDrawable();
                formatedPriceLabel = coupon.getFormatedPriceLabel();
                canUse = coupon.canUse();
                leftDrawable = coupon.leftDrawable();
                state = coupon.getState();
                expire = coupon.getExpireTime();
                name = coupon.getName();
            } else {
                canUse = false;
            }
            if ((dirtyFlags & 17) != 0) {
                if (canUse) {
                    dirtyFlags = dirtyFlags | 64 | 256;
                } else {
                    dirtyFlags = dirtyFlags | 32 | 128;
                }
            }
            // Example: a usable coupon gets main_text for the name and t2 for state, expiry and
            // policy; an unusable or missing one gets thirdly_text for all four.
            nameTextColor = canUse ? DynamicUtil.getColorFromResource(getRoot(), R.color.main_text)
                    : DynamicUtil.getColorFromResource(getRoot(), R.color.thirdly_text);
            if (canUse) {
                infoTextColor = DynamicUtil.getColorFromResource(getRoot(), R.color.t2);
            } else {
                infoTextColor = DynamicUtil.getColorFromResource(getRoot(), R.color.thirdly_text);
            }
        }
        if ((dirtyFlags & 17) != 0) {
            // The coupon supplies three drawables: left becomes the row background, middle the
            // image, and right the price label's background.
            ViewBindingAdapter.setBackground(this.backgroundLayout, leftDrawable);
            TextViewBindingAdapter.setText(this.nameText, name);
            this.nameText.setTextColor(nameTextColor);
            TextViewBindingAdapter.setText(this.stateText, state);
            // An unused coupon has no state text: its line takes no room.
            this.stateText.setVisibility(android.text.TextUtils.isEmpty(state) ? View.GONE : View.VISIBLE);
            this.stateText.setTextColor(infoTextColor);
            TextViewBindingAdapter.setText(this.expireText, expire);
            this.expireText.setTextColor(infoTextColor);
            TextViewBindingAdapter.setText(this.usePolicyText, usePolicyDesc);
            this.usePolicyText.setTextColor(infoTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.middleImage, middleDrawable);
            ViewBindingAdapter.setBackground(this.priceText, rightDrawable);
            // The price comes as Spanned text and goes through the app's own binding adapter, not
            // the stock TextView one.
            BindingAdapters.setSpannedText(this.priceText, formatedPriceLabel);
        }
    }

    public static ListitemMyCouponsNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListitemMyCouponsNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListitemMyCouponsNewBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_my_coupons_new, root, attachToRoot, bindingComponent);
    }

    public static ListitemMyCouponsNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListitemMyCouponsNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root's tag in bind.
        return bind(inflater.inflate(R.layout.listitem_my_coupons_new, null, false), bindingComponent);
    }

    public static ListitemMyCouponsNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListitemMyCouponsNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; any other view, or one with no tag, throws with the
        // tag in the message.
        if ("layout/listitem_my_coupons_new_0".equals(view.getTag())) {
            return new ListitemMyCouponsNewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
