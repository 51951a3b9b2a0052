/*
 * Binds one coupon row: it holds the row's views, records which of four inputs (coupon, skin, skin
 * theme color, presenter) changed as bits in a dirty mask, and on rebind recomputes texts, colors
 * and visibility only for the views those bits touch. Setters and the coupon's change callback set
 * bits and request a rebind. executeBindings later takes and clears the mask, then writes the
 * views. The coupon drives the texts and their colors, and the skin drives the icon color. A click
 * on the icon is passed to the presenter with the current theme color, and static inflate and bind
 * methods build an instance from the row layout.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class ListitemMyCouponsBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit mask of pending work: 1 coupon, 2 skin, 4 skin theme color, 8 presenter, 16 full
     * refresh; higher bits are scratch values set only inside executeBindings. It is -1 until the
     * constructor's invalidateAll sets it to 16.
     */
    private long mDirtyFlags = -1l;
    public final IconfontTextView iconView;
    public final LinearLayout contentLayout;
    public final TextView typeLabel;
    public final TextView nameText;
    public final TextView stateText;
    public final TextView warningText;
    public final TextView expireText;
    public final TextView discountText;
    private final LinearLayout rootLayout;
    /**
     * Created once in the constructor and attached to the icon on a full binding pass; it calls
     * back into _internalCallbackOnClick with id 1.
     */
    private final View.OnClickListener clickListener;
    private OnlineCouponVo coupon;
    private Skin skin;
    private Integer skinThemeColor;
    private AdapterItemListener presenter;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The content layout has an id but no binding expression, so it is found by id and put in
        // slot 8 of the bindings array; slots 0 to 7 hold the views that carry expressions.
        sViewsWithIds.put(R.id.lmc_ll_state_about, 8);
    }

    public ListitemMyCouponsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which the coupon takes as local id 0 in
        // updateRegistration.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.iconView = (IconfontTextView) bindings[7];
        // Each bound view's tag is cleared once the view has been found; contentLayout, found by
        // id, is left as it is.
        this.iconView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[8];
        this.typeLabel = (TextView) bindings[2];
        this.typeLabel.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.stateText = (TextView) bindings[6];
        this.stateText.setTag(null);
        this.warningText = (TextView) bindings[4];
        this.warningText.setTag(null);
        this.expireText = (TextView) bindings[3];
        this.expireText.setTag(null);
        this.discountText = (TextView) bindings[5];
        this.discountText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.clickListener = new OnClickListener(this, 1);
        // Marks everything dirty so the first rebind fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough, because the input checks in executeBindings mask with 17
            // (coupon), 18 (skin) or 16 (listener), and each of these includes it.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bit 4 or 8, which no view write reads.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller learns this layout has no such variable; known
        // ids cast the value, so a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 41:
                setCoupon((OnlineCouponVo) variable);
                break;
            case 80:
                setSkinThemeColor((Integer) variable);
                break;
            case 118:
                setPresenter((AdapterItemListener) variable);
                break;
            case 172:
                setSkin((Skin) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCoupon(OnlineCouponVo Coupon) {
        // Watches the coupon in observable slot 0, so its change events reach onFieldChange and
        // then onChangeCoupon.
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

    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    public void setSkinThemeColor(Integer SkinThemeColor) {
        // Only bit 4 is set, and no binding step reads it; the value matters at click time, when
        // _internalCallbackOnClick reads the field directly.
        this.skinThemeColor = SkinThemeColor;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public Integer getSkinThemeColor() {
        return this.skinThemeColor;
    }

    public void setPresenter(AdapterItemListener Presenter) {
        // Like the theme color, the presenter is only read when the icon is clicked, so bit 8
        // drives no view update.
        this.presenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    public AdapterItemListener getPresenter() {
        return this.presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the coupon, is registered, so any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeCoupon((OnlineCouponVo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCoupon(OnlineCouponVo Coupon, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the data binding code for all properties changed; only that marks the
            // coupon dirty, and other property ids return false and cause no rebind.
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
        // Take and clear the mask under the lock, so a setter that runs during binding sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean useDefaultSkinColor = false;
        String warning = null;
        boolean themeColorNull = false;
        OnlineCouponVo coupon = this.coupon;
        Skin skin = this.skin;
        String discountValue = null;
        Integer num = this.skinThemeColor;
        String state = null;
        String type = null;
        String expire = null;
        AdapterItemListener presenter2 = this.presenter;
        String name = null;
        int infoTextColor;
        int discountTextColor;
        int nameTextColor;
        int typeLabelVisibility;
        if ((dirtyFlags & 17) != 0) {
            boolean canUse;
            // A null coupon leaves every text null and counts as unusable, so the row shows the
            // gray colors.
            if (coupon != null) {
                warning = coupon.getWarning();
                discountValue = coupon.getDiscountValue();
                canUse = coupon.canUse();
                state = coupon.getState();
                type = coupon.getCouponType();
                expire = coupon.getExpireTime();
                name = coupon.getName();
            } else {
                canUse = false;
            }
            if ((dirtyFlags & 17) != 0) {
                if (canUse) {
                    dirtyFlags = dirtyFlags | 256 | 1024 | 65536;
                } else {
                    dirtyFlags = dirtyFlags | 128 | 512 | 32768;
                }
            }
            // Example: canUse true gives the discount text_coupon_red, the name main_text, and
            // warning and expiry t2; canUse false gives thirdly_text to all four.
            discountTextColor = canUse ? DynamicUtil.getColorFromResource(getRoot(), R.color.text_coupon_red)
                    : DynamicUtil.getColorFromResource(getRoot(), R.color.thirdly_text);
            nameTextColor = canUse ? DynamicUtil.getColorFromResource(getRoot(), R.color.main_text)
                    : DynamicUtil.getColorFromResource(getRoot(), R.color.thirdly_text);
            infoTextColor = canUse ? DynamicUtil.getColorFromResource(getRoot(), R.color.t2)
                    : DynamicUtil.getColorFromResource(getRoot(), R.color.thirdly_text);
            boolean typeNull = type == null;
            if ((dirtyFlags & 17) != 0) {
                if (typeNull) {
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 8192;
                }
            }
            // hide the type label (View.GONE) when the coupon has no type
            typeLabelVisibility = typeNull ? 8 : 0;
        } else {
            infoTextColor = 0;
            discountTextColor = 0;
            nameTextColor = 0;
            typeLabelVisibility = 0;
        }
        boolean skinNull;
        // 18 is skin bit 2 plus full refresh 16; bit 64 or 32 then records whether the skin is
        // null.
        if ((dirtyFlags & 18) != 0) {
            skinNull = skin == null;
            if ((dirtyFlags & 18) != 0) {
                if (skinNull) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
        } else {
            skinNull = false;
        }
        Integer themeColor;
        // Only with bit 32, a non-null skin, is the skin's own color read.
        if ((dirtyFlags & 32) != 0) {
            if (skin != null) {
                themeColor = skin.getSkinThemeColor();
            } else {
                themeColor = null;
            }
            themeColorNull = themeColor == null;
        } else {
            themeColor = null;
        }
        // Example: no skin, or a skin whose color is null, selects the skinThemeColor resource; a
        // skin with color C sets bit 2048 and the icon takes C.
        if ((dirtyFlags & 18) != 0) {
            if (skinNull) {
                useDefaultSkinColor = true;
            } else {
                useDefaultSkinColor = themeColorNull;
            }
            if ((dirtyFlags & 18) != 0) {
                if (useDefaultSkinColor) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
        }
        // With bit 2048 the color is read from the skin again; otherwise the value read above is
        // reused.
        Integer skinColor = (dirtyFlags & 2048) != 0 && skin != null ? skin.getSkinThemeColor() : themeColor;
        // fall back to the default theme color when no skin color is set
        int iconTextColor = (dirtyFlags & 18) != 0
                ? useDefaultSkinColor ? DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor)
                : skinColor.intValue() : 0;
        // The listener is attached only on a full refresh; later passes keep the one already set.
        if ((dirtyFlags & 16) != 0) {
            this.iconView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 18) != 0) {
            this.iconView.setTextColor(iconTextColor);
        }
        // All coupon views are rewritten together whenever the coupon bit or the full-refresh bit
        // is set.
        if ((dirtyFlags & 17) != 0) {
            TextViewBindingAdapter.setText(this.typeLabel, type);
            this.typeLabel.setVisibility(typeLabelVisibility);
            TextViewBindingAdapter.setText(this.nameText, name);
            this.nameText.setTextColor(nameTextColor);
            TextViewBindingAdapter.setText(this.stateText, state);
            TextViewBindingAdapter.setText(this.warningText, warning);
            this.warningText.setTextColor(infoTextColor);
            TextViewBindingAdapter.setText(this.expireText, expire);
            this.expireText.setTextColor(infoTextColor);
            TextViewBindingAdapter.setText(this.discountText, discountValue);
            this.discountText.setTextColor(discountTextColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, View view) {
        // Presenter and color are read at click time, so changing them needs no rebind; with no
        // presenter the click does nothing.
        AdapterItemListener presenter2 = this.presenter;
        Integer skinThemeColor = this.skinThemeColor;
        if (presenter2 != null) {
            presenter2.onItemClick(skinThemeColor);
        }
    }

    public static ListitemMyCouponsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, as do the other one-argument overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListitemMyCouponsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListitemMyCouponsBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_my_coupons, root, attachToRoot, bindingComponent);
    }

    public static ListitemMyCouponsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListitemMyCouponsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root's tag in bind.
        return bind(inflater.inflate(R.layout.listitem_my_coupons, null, false), bindingComponent);
    }

    public static ListitemMyCouponsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListitemMyCouponsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; any other view, or one with no tag, throws with the
        // tag in the message.
        if ("layout/listitem_my_coupons_0".equals(view.getTag())) {
            return new ListitemMyCouponsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
