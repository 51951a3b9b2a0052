/*
 * Binds a CouponVo and a Skin to the views of the coupon list item layout, and passes clicks on
 * the item and on its check icon to two AdapterItemListener handlers along with the stored
 * position. Each setter stores its variable, ORs one bit into dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those flags under the lock and rewrites only the views
 * whose inputs changed. invalidateAll sets bit 0x20, which every branch tests together with its
 * own bit, so the first pass after construction writes every view. The static inflate and bind
 * helpers create instances, and bind checks the root's tag first.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;
import com.quanonix.mvvm.binding.ViewBindingAdapters;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinBase;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Implements OnClickListener.Listener so the two listeners built in the constructor call back into
 * _internalCallbackOnClick with ids 1 and 2.
 */
public class CouponItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id lookup for extra
     * views.
     */
    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final RelativeLayout itemLayout;

    private final LinearLayout selectedContainer;

    private final RelativeLayout expiredLayout;

    private final TextView titleView;

    private final IconfontTextView checkIcon;

    private final TextView nearlyExpireView;

    private final TextView cantUseView;

    public final LinearLayout validLayout;

    public final TextView descriptionView;

    /**
     * Attached to checkIcon; it reports callback id 2, which routes to unuseHandler.
     */
    private final View.OnClickListener unuseClickListener;

    /**
     * Attached to itemLayout; it reports callback id 1, which routes to useHandler.
     */
    private final View.OnClickListener useClickListener;

    // variables

    private CouponVo coupon;

    private Skin skin;

    private Integer position;

    private AdapterItemListener useHandler;

    private AdapterItemListener unuseHandler;

    // bits 0x1-0x10 mark changed variables, 0x20 requests a full rebind
    private long dirtyFlags = -1;

    /**
     * Array indices don't follow field order: validLayout is index 3 and descriptionView is index
     * 6, so any layout change must keep these casts in step.
     */
    public CouponItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Nine is the size of the bound-view array, covering indices 0 through 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        itemLayout = (RelativeLayout) bindings[0];
        // Each view's tag is cleared once the view has been found.
        itemLayout.setTag(null);
        selectedContainer = (LinearLayout) bindings[1];
        selectedContainer.setTag(null);
        expiredLayout = (RelativeLayout) bindings[2];
        expiredLayout.setTag(null);
        titleView = (TextView) bindings[4];
        titleView.setTag(null);
        checkIcon = (IconfontTextView) bindings[5];
        checkIcon.setTag(null);
        nearlyExpireView = (TextView) bindings[7];
        nearlyExpireView.setTag(null);
        cantUseView = (TextView) bindings[8];
        cantUseView.setTag(null);
        validLayout = (LinearLayout) bindings[3];
        validLayout.setTag(null);
        descriptionView = (TextView) bindings[6];
        descriptionView.setTag(null);
        // Associates this binding with its root view.
        setRootTag(root);
        // The ids 1 and 2 must match the case labels in _internalCallbackOnClick, or clicks reach
        // no handler.
        unuseClickListener = new OnClickListener(this, 2);
        useClickListener = new OnClickListener(this, 1);
        // Without this call the click listeners would never be attached, because only bit 0x20
        // triggers setOnClickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, discarding pending variable bits, since 0x20 alone
            // makes every branch in executeBindings run.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including a lone position or handler bit, counts as pending.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout doesn't declare. A value of the wrong type fails the
     * cast with ClassCastException. Each setter notifies with the same id that maps to it here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 35:
                setCoupon((CouponVo) variable);
                break;
            case 38:
                setUnuseHandler((AdapterItemListener) variable);
                break;
            case 40:
                setPosition((Integer) variable);
                break;
            case 114:
                setUseHandler((AdapterItemListener) variable);
                break;
            case 172:
                setSkin((Skin) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1. The field is written before the bit, so the rebind that the bit triggers reads
     * the new coupon.
     */
    public void setCoupon(CouponVo Coupon) {
        this.coupon = Coupon;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public CouponVo getCoupon() {
        return coupon;
    }

    /**
     * Sets bit 0x2, which drives the background, the check icon color and the theme-color lookup.
     */
    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return skin;
    }

    /**
     * Sets bit 0x4, which no branch in executeBindings tests. Position is read only when a click
     * arrives, so changing it updates no view.
     */
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public Integer getPosition() {
        return position;
    }

    /**
     * Sets bit 0x8. As with position, the handler is read only when a click arrives.
     */
    public void setUseHandler(AdapterItemListener UseHandler) {
        this.useHandler = UseHandler;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    public AdapterItemListener getUseHandler() {
        return useHandler;
    }

    /**
     * Sets bit 0x10. The handler is read only when the check icon is clicked.
     */
    public void setUnuseHandler(AdapterItemListener UnuseHandler) {
        this.unuseHandler = UnuseHandler;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public AdapterItemListener getUnuseHandler() {
        return unuseHandler;
    }

    /**
     * The constructor passes zero observable fields to super, so there are no field changes to
     * handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // sets bits for the next pass and none are lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CouponVo couponVo = coupon;
        boolean useThemeColorResource = false;
        Integer skinSkinThemeColor = null;
        boolean skinThemeColorMissing = false;
        boolean couponNotUseCoupon = false;
        Skin skinVo = skin;
        int nearlyExpireVisibility = 0;
        Integer positionInteger = position;
        AdapterItemListener useHandlerPositionHandler = useHandler;
        AdapterItemListener unuseHandlerPositionHandler = unuseHandler;
        int usableVisibility;
        int cantUseVisibility;
        String couponDiscountDescribe;
        String nearlyOutdateText;
        boolean couponSelected;
        int descriptionVisibility;
        String couponName;
        boolean couponNearlyCantUse;
        int notUseVisibility;

        // Runs when the coupon changed (0x1) or on a full rebind (0x20).
        if ((dirtyFlags & 0x21L) != 0) {
            boolean couponCantUseAnyMore;
            if (couponVo != null) {
                // read coupon.notUseCoupon
                couponNotUseCoupon = couponVo.notUseCoupon;
                // read coupon.name
                couponName = couponVo.getName();
                // read coupon.discountDescribe
                couponDiscountDescribe = couponVo.getDiscountDescribe();
                // read coupon.nearlyCantUse
                couponNearlyCantUse = couponVo.isNearlyCantUse();
                // read coupon.selected
                couponSelected = couponVo.selected;
                // read coupon.cantUseAnyMore
                couponCantUseAnyMore = couponVo.cantUseAnyMore;
            } else {
                // With no coupon, every flag is false and both texts become null, so the item
                // shows as usable and empty.
                couponSelected = false;
                couponNearlyCantUse = false;
                couponName = null;
                couponDiscountDescribe = null;
                couponCantUseAnyMore = false;
            }
            if ((dirtyFlags & 0x21L) != 0) {
                // These extra bits record which branch was taken in the local copy. Of those OR'd
                // in this method, only 0x40, 0x100 and 0x100000 are read later.
                if (couponNotUseCoupon) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (couponNearlyCantUse) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (couponCantUseAnyMore) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // read !coupon.notUseCoupon
            boolean couponUsable = !couponNotUseCoupon;
            // selectedContainer appears only for a not-use coupon, the reverse of expiredLayout
            // and validLayout.
            notUseVisibility = couponNotUseCoupon ? View.VISIBLE : View.GONE;
            // A coupon that isn't nearly expiring gets an empty string, not null, so the label
            // text is cleared.
            nearlyOutdateText = couponNearlyCantUse ? getRoot().getResources().getString(R.string.nearly_outdate) : "";
            cantUseVisibility = couponCantUseAnyMore ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x21L) != 0) {
                if (couponUsable) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                }
            }
            usableVisibility = couponUsable ? View.VISIBLE : View.GONE;
            // INVISIBLE rather than GONE keeps the description's space in the layout when the
            // coupon is not usable.
            descriptionVisibility = couponUsable ? View.VISIBLE : View.INVISIBLE;
        } else {
            couponNotUseCoupon = false;
            usableVisibility = 0;
            cantUseVisibility = 0;
            couponDiscountDescribe = null;
            notUseVisibility = 0;
            couponSelected = false;
            nearlyOutdateText = null;
            couponNearlyCantUse = false;
            descriptionVisibility = 0;
            couponName = null;
        }

        boolean skinMissing;
        SkinBase skinBgCircleCornerPrivilegeSelectorModule;
        // Runs when the skin changed (0x2) or on a full rebind.
        if ((dirtyFlags & 0x22L) != 0) {
            if (skinVo != null) {
                // read skin.skinBgCircleCornerPrivilegeSelectorModule
                skinBgCircleCornerPrivilegeSelectorModule = skinVo.getSkinBgCircleCornerPrivilegeSelectorModule();
            } else {
                // A null module is still passed to BindingAdapters.setSkinBg below.
                skinBgCircleCornerPrivilegeSelectorModule = null;
            }
            // read skin == null
            skinMissing = skinVo == null;
            if ((dirtyFlags & 0x22L) != 0) {
                if (skinMissing) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            skinMissing = false;
            skinBgCircleCornerPrivilegeSelectorModule = null;
        }
        // Bit 0x40 is set only when a skin is present in this pass, so the theme color is read
        // only then. With no skin, skinThemeColorMissing stays false, but skinMissing is already
        // true.
        if ((dirtyFlags & 0x40L) != 0) {
            if (skinVo != null) {
                // read skin.skinThemeColor
                skinSkinThemeColor = skinVo.getSkinThemeColor();
            }
            skinThemeColorMissing = skinSkinThemeColor == null;
        }
        boolean nearlyExpireHidden;
        // Bit 0x100 is set only when the coupon is usable, so the nearly-expire flag decides
        // visibility only for usable coupons.
        if ((dirtyFlags & 0x100L) != 0) {
            nearlyExpireHidden = !couponNearlyCantUse;
        } else {
            nearlyExpireHidden = false;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // fall back to the color resource when there is no skin or no theme color
            useThemeColorResource = skinMissing || skinThemeColorMissing;
            if ((dirtyFlags & 0x22L) != 0) {
                if (useThemeColorResource) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        // For example, a usable coupon with nearlyCantUse true gives hidden false, so the label is
        // VISIBLE with the nearly_outdate text. With notUseCoupon true, hidden is forced true and
        // the label becomes INVISIBLE.
        if ((dirtyFlags & 0x21L) != 0) {
            if (couponNotUseCoupon) {
                nearlyExpireHidden = true;
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (nearlyExpireHidden) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            nearlyExpireVisibility = nearlyExpireHidden ? View.INVISIBLE : View.VISIBLE;
        }
        // Bit 0x100000 means a skin with a non-null theme color, which is read again here.
        // Otherwise skinSkinThemeColor is used, and it is null or unused in that case.
        Integer themeColor = (dirtyFlags & 0x100000L) != 0 && skinVo != null ? skinVo.getSkinThemeColor() : skinSkinThemeColor;
        // For example, with a null skin useThemeColorResource is true, so the color comes from
        // R.color.skinThemeColor. A skin with a theme color unboxes that Integer instead. The
        // value 0 appears only when the skin bits are clear, and then no color is set.
        int checkIconColor = (dirtyFlags & 0x22L) != 0
                ? useThemeColorResource ? DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor)
                : themeColor : 0;

        // Listeners are attached only on a full rebind. Handlers and position are read at click
        // time, so they need no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {
            this.itemLayout.setOnClickListener(useClickListener);
            this.checkIcon.setOnClickListener(unuseClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Background and icon color change together, whenever the skin changes.
            BindingAdapters.setSkinBg(this.itemLayout, skinBgCircleCornerPrivilegeSelectorModule);
            this.checkIcon.setTextColor(checkIconColor);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // itemLayout's selected state follows coupon.selected. expiredLayout and validLayout
            // share one visibility value.
            ViewBindingAdapters.setSelected(this.itemLayout, couponSelected);
            this.selectedContainer.setVisibility(notUseVisibility);
            this.expiredLayout.setVisibility(usableVisibility);
            TextViewBindingAdapter.setText(this.titleView, couponName);
            TextViewBindingAdapter.setText(this.nearlyExpireView, nearlyOutdateText);
            this.nearlyExpireView.setVisibility(nearlyExpireVisibility);
            this.cantUseView.setVisibility(cantUseVisibility);
            this.validLayout.setVisibility(usableVisibility);
            TextViewBindingAdapter.setText(this.descriptionView, couponDiscountDescribe);
            this.descriptionView.setVisibility(descriptionVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        switch(callbackId) {
            case 1: {
                Integer positionInteger = position;
                AdapterItemListener useHandlerPositionHandler = useHandler;
                if (useHandlerPositionHandler != null) {
                    useHandlerPositionHandler.onItemClick(positionInteger);
                }
                break;
            }
            case 2: {
                Integer positionInteger = position;
                AdapterItemListener unuseHandlerPositionHandler = unuseHandler;
                if (unuseHandlerPositionHandler != null) {
                    unuseHandlerPositionHandler.onItemClick(positionInteger);
                }
                break;
            }
            default: {
                break;
            }
        }
    }
    /**
     * Uses the default binding component.
     */
    public static CouponItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CouponItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for recycle_item_coupon, attaching it to root only
        // when attachToRoot is true.
        return (CouponItemBinding)DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.recycle_item_coupon, root, attachToRoot, bindingComponent);
    }
    public static CouponItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CouponItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so layout params from a parent are not
        // applied.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.recycle_item_coupon, null, false), bindingComponent);
    }
    public static CouponItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CouponItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that is not this layout's tagged root, and puts the tag it found in the
        // exception message.
        if (!"layout/recycle_item_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CouponItemBinding(bindingComponent, view);
    }
}
