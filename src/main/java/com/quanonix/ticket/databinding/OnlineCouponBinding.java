/*
 * Binds one online-coupon list row to an OnlineCouponVo, a row position, a Skin and two click
 * listeners, one for the whole row and one for its icon. Setters OR a per-input bit into
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits, adds further
 * bits for intermediate choices, and updates only the views whose inputs changed, with bit 32
 * meaning a full refresh. The coupon is observed through slot 0, so its whole-object change
 * notifications also mark it dirty. The coupon's flags decide which parts of the row appear, and
 * the skin decides the icon colour and the row background.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinBase;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Implements OnClickListener.Listener so both click handlers route into _internalCallbackOnClick,
 * told apart by source id.
 */
public class OnlineCouponBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    /**
     * Pending-work bits: 1 coupon, 2 position, 4 skin, 8 icon listener, 16 row listener, 32 full
     * refresh; higher bits are added only inside executeBindings to carry intermediate choices to
     * later steps of the same pass.
     */
    private long mDirtyFlags = -1L;
    private OnlineCouponVo onlineCouponVo;
    private Integer itemPosition;
    private Skin skin;
    private AdapterItemListener iconListener;
    private AdapterItemListener rootListener;
    private final RelativeLayout couponLayout;
    private final LinearLayout offerLayout;
    private final RelativeLayout expiryLayout;
    /**
     * Public, unlike most of the views, so code holding the binding can reach this layout and
     * discountDescribeText directly.
     */
    public final LinearLayout descriptionLayout;
    private final TextView nameText;
    private final IconfontTextView iconText;
    public final TextView discountDescribeText;
    private final TextView nearlyOutdateText;
    private final TextView cantUseText;
    private final View.OnClickListener rootClickHandler;
    private final View.OnClickListener iconClickHandler;

    public OnlineCouponBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used by setOnlineCouponVo as slot 0.
        super(bindingComponent, root, 1);

        // Looks up the nine tagged views in layout order and clears each tag after lookup.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.couponLayout = (RelativeLayout) bindings[0];
        this.couponLayout.setTag(null);
        this.offerLayout = (LinearLayout) bindings[1];
        this.offerLayout.setTag(null);
        this.expiryLayout = (RelativeLayout) bindings[2];
        this.expiryLayout.setTag(null);
        this.descriptionLayout = (LinearLayout) bindings[3];
        this.descriptionLayout.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.iconText = (IconfontTextView) bindings[5];
        this.iconText.setTag(null);
        this.discountDescribeText = (TextView) bindings[6];
        this.discountDescribeText.setTag(null);
        this.nearlyOutdateText = (TextView) bindings[7];
        this.nearlyOutdateText.setTag(null);
        this.cantUseText = (TextView) bindings[8];
        this.cantUseText.setTag(null);
        
        setRootTag(root);
        // listeners
        this.rootClickHandler = new OnClickListener(this, 1);
        this.iconClickHandler = new OnClickListener(this, 2);
        // Marks everything dirty so the first pass fills every view and attaches both click
        // handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 alone matches every setter mask executeBindings tests (0x20, 0x21, 0x24), so
            // every view is refreshed and the listeners attached.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes layout variable ids to typed setters; an unknown id returns false, and a value of
        // the wrong type throws ClassCastException.
        switch (variableId) {
            case 125:
                setOnlineCouponVo((OnlineCouponVo) variable);
                return true;
            case 128:
                setItemPosition((Integer) variable);
                return true;
            case 172:
                setSkin((Skin) variable);
                return true;
            case 126:
                setIconListener((AdapterItemListener) variable);
                return true;
            case 105:
                setRootListener((AdapterItemListener) variable);
                return true;
        }
        return false;
    }

    public void setOnlineCouponVo(OnlineCouponVo onlineCouponVo) {
        // Moves observation on slot 0 to the new coupon so its later change notifications reach
        // onFieldChange; a null coupon ends observation.
        updateRegistration(0, onlineCouponVo);
        this.onlineCouponVo = onlineCouponVo;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    
    public OnlineCouponVo getOnlineCouponVo() {
        return onlineCouponVo;
    }
    
    /**
     * Position and both listeners only trigger a rebind; no view depends on them, because the
     * click handler reads them when the click happens.
     */
    public void setItemPosition(Integer itemPosition) {
        this.itemPosition = itemPosition;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    
    public Integer getItemPosition() {
        return itemPosition;
    }
    
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    
    public Skin getSkin() {
        return skin;
    }
    
    public void setIconListener(AdapterItemListener iconListener) {
        this.iconListener = iconListener;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    
    public AdapterItemListener getIconListener() {
        return iconListener;
    }
    
    public void setRootListener(AdapterItemListener rootListener) {
        this.rootListener = rootListener;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    
    public AdapterItemListener getRootListener() {
        return rootListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOnlineCouponVo(((OnlineCouponVo) object), fieldId);
        }
        return false;
    }
    private boolean onChangeOnlineCouponVo(OnlineCouponVo OnlineCouponVo, int fieldId) {
        // Only field id 0 marks the coupon dirty; other field ids return false and cause no
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a setter running during this pass leaves
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        boolean useThemeColorResource = false;
        Integer skinSkinThemeColor = null;
        OnlineCouponVo onlineCouponVo = this.onlineCouponVo;
        boolean skinSkinThemeColorNull = false;
        Integer itemPosition = this.itemPosition;
        Skin skin = this.skin;
        String onlineCouponVoName = null;
        AdapterItemListener iconListener = this.iconListener;
        boolean onlineCouponVoNotUseOnlineCoupon = false;
        String onlineCouponVoDiscountDescribe = null;
        AdapterItemListener rootListener = this.rootListener;
        int nearlyOutdateVisibility = 0;
        int offerVisibility;
        boolean onlineCouponVoSelected;
        String nearlyOutdateString;
        boolean onlineCouponVoNearlyCantUse;
        int cantUseVisibility;
        int couponVisibility;
        int discountDescribeVisibility;

        // Coupon-derived values are recomputed on a coupon change or full refresh; a null coupon
        // gives null name and description, not selected, not nearly outdated, not cantUseAnyMore,
        // and counts as used.
        if ((dirtyFlags & 0x21L) != 0L) {
            boolean onlineCouponVoCantUseAnyMore;
            if (onlineCouponVo != null) {
                onlineCouponVoName = onlineCouponVo.getName();
                onlineCouponVoCantUseAnyMore = onlineCouponVo.cantUseAnyMore;
                onlineCouponVoNotUseOnlineCoupon = onlineCouponVo.notUseOnlineCoupon;
                onlineCouponVoDiscountDescribe = onlineCouponVo.getDiscountDescribe();
                onlineCouponVoNearlyCantUse = onlineCouponVo.isNearlyCantUse();
                onlineCouponVoSelected = onlineCouponVo.selected;
            } else {
                onlineCouponVoSelected = false;
                onlineCouponVoNearlyCantUse = false;
                onlineCouponVoCantUseAnyMore = false;
            }

            if ((dirtyFlags & 0x21L) != 0L) {
                if (onlineCouponVoCantUseAnyMore) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // Bit 0x4000 records that the coupon is in use, which is what the nearly-outdate step
            // further down tests.
            if ((dirtyFlags & 0x21L) != 0L) {
                if (onlineCouponVoNotUseOnlineCoupon) {
                    dirtyFlags |= 0x200L | 0x8000L;
                } else {
                    dirtyFlags |= 0x100L | 0x4000L;
                }
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                if (onlineCouponVoNearlyCantUse) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }

            // read onlineCouponVo.cantUseAnyMore ? View.VISIBLE : View.GONE
            cantUseVisibility = onlineCouponVoCantUseAnyMore ? View.VISIBLE : View.GONE;
            // read onlineCouponVo.notUseOnlineCoupon ? View.VISIBLE : View.GONE
            offerVisibility = onlineCouponVoNotUseOnlineCoupon ? View.VISIBLE : View.GONE;
            // Used is the inverse of notUseOnlineCoupon: a used coupon shows its expiry and
            // description layouts, while a not-used one shows only the offer layout.
            boolean onlineCouponVoUsed = !onlineCouponVoNotUseOnlineCoupon;
            // read onlineCouponVo.isNearlyCantUse() ? getRoot().getResources().getString(R.string.nearly_outdate) : ""
            nearlyOutdateString = onlineCouponVoNearlyCantUse ? getRoot().getResources().getString(R.string.nearly_outdate) : "";

            if ((dirtyFlags & 0x21L) != 0L) {
                if (onlineCouponVoUsed) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x20000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x10000L;
                }
            }

            // The expiry and description layouts collapse to GONE for a not-used coupon, whereas
            // the discount text only turns INVISIBLE and keeps its space.
            couponVisibility = onlineCouponVoUsed ? View.VISIBLE : View.GONE;
            discountDescribeVisibility = onlineCouponVoUsed ? View.VISIBLE : View.INVISIBLE;
        } else {
            // Defaults for an untouched coupon; they are never applied, because the coupon view
            // updates below share the 0x21 test.
            onlineCouponVoName = null;
            offerVisibility = 0;
            onlineCouponVoDiscountDescribe = null;
            onlineCouponVoNotUseOnlineCoupon = false;
            onlineCouponVoSelected = false;
            nearlyOutdateString = null;
            onlineCouponVoNearlyCantUse = false;
            discountDescribeVisibility = 0;
            couponVisibility = 0;
            cantUseVisibility = 0;
        }

        boolean skinNull;
        SkinBase skinSkinBgCircleCornerPrivilegeSelectorModule;
        // A skin change or full refresh fetches the background module; a null skin yields a null
        // module, which setSkinBg then receives.
        if ((dirtyFlags & 0x24L) != 0L) {
            if (skin != null) {
                skinSkinBgCircleCornerPrivilegeSelectorModule = skin.getSkinBgCircleCornerPrivilegeSelectorModule();
            } else {
                skinSkinBgCircleCornerPrivilegeSelectorModule = null;
            }
            skinNull = skin == null;

            // Bit 0x40 marks a non-null skin so the theme colour is read next; 0x80 marks a null
            // skin.
            if ((dirtyFlags & 0x24L) != 0L) {
                if (skinNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            skinNull = false;
            skinSkinBgCircleCornerPrivilegeSelectorModule = null;
        }

        // Reads the skin's theme colour once and notes whether it is null, which decides between
        // that colour and the colour resource.
        if ((dirtyFlags & 0x40L) != 0L) {
            if (skin != null) {
                skinSkinThemeColor = skin.getSkinThemeColor();
            }
            skinSkinThemeColorNull = skinSkinThemeColor == null;
        }

        // the nearly-outdate hint is hidden when the coupon is not used or not nearly outdated
        boolean hideNearlyOutdate;
        // Only a used coupon (0x4000) takes its nearly-outdate flag into account here; every other
        // case starts as not hidden and is settled in the coupon step below.
        if ((dirtyFlags & 0x4000L) != 0L) {
            hideNearlyOutdate = !onlineCouponVoNearlyCantUse;
        } else {
            hideNearlyOutdate = false;
        }

        if ((dirtyFlags & 0x24L) != 0L) {
            // Falls back to the colour resource when either the skin or its theme colour is null.
            useThemeColorResource = skinNull || skinSkinThemeColorNull;

            if ((dirtyFlags & 0x24L) != 0L) {
                if (useThemeColorResource) {
                    // Bit 0x40000 marks that the skin's own colour will be used, so themeColor
                    // below reads it from the skin.
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }

        if ((dirtyFlags & 0x21L) != 0L) {
            if (onlineCouponVoNotUseOnlineCoupon) {
                // A not-used coupon always hides the hint. Trace: used and nearly outdated gives
                // VISIBLE; used but not nearly outdated gives INVISIBLE; not used gives INVISIBLE
                // whatever its date flag; INVISIBLE keeps the hint's space in the layout.
                hideNearlyOutdate = true;
            }

            if ((dirtyFlags & 0x21L) != 0L) {
                if (hideNearlyOutdate) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }

            nearlyOutdateVisibility = hideNearlyOutdate ? View.INVISIBLE : View.VISIBLE;
        }

        // With a usable skin colour this reads it from the skin again; otherwise it keeps
        // skinSkinThemeColor, which may be null but is then never unboxed, because iconTextColor
        // takes the resource branch or is 0 when the skin is untouched.
        Integer themeColor = (dirtyFlags & 0x40000L) != 0L && skin != null ? skin.getSkinThemeColor() : skinSkinThemeColor;
        // read skin == null || skin.getSkinThemeColor() == null ? @color/skinThemeColor : skin.getSkinThemeColor()
        int iconTextColor = (dirtyFlags & 0x24L) != 0L
                ? useThemeColorResource ? DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor)
                : themeColor.intValue() : 0;

        // Both click handlers are attached only on a full refresh, so normally once after
        // construction.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.couponLayout.setOnClickListener(this.rootClickHandler);
            this.iconText.setOnClickListener(this.iconClickHandler);
        }
        // Icon colour and row background follow the skin only when the skin changed or on a full
        // refresh.
        if ((dirtyFlags & 0x24L) != 0L) {
            BindingAdapters.setSkinBg(this.couponLayout, skinSkinBgCircleCornerPrivilegeSelectorModule);
            this.iconText.setTextColor(iconTextColor);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            // Row selection follows the coupon's selected flag; a null coupon clears it.
            com.quanonix.mvvm.binding.BindingAdapters.setSelected(this.couponLayout, Boolean.valueOf(onlineCouponVoSelected));
            this.offerLayout.setVisibility(offerVisibility);
            this.expiryLayout.setVisibility(couponVisibility);
            TextViewBindingAdapter.setText(this.nameText, onlineCouponVoName);
            // The hint text is empty rather than null when the coupon is not nearly outdated.
            TextViewBindingAdapter.setText(this.nearlyOutdateText, nearlyOutdateString);
            this.nearlyOutdateText.setVisibility(nearlyOutdateVisibility);
            // The can't-use notice appears only when cantUseAnyMore is true and is GONE otherwise,
            // independent of the used state.
            this.cantUseText.setVisibility(cantUseVisibility);
            this.descriptionLayout.setVisibility(couponVisibility);
            TextViewBindingAdapter.setText(this.discountDescribeText, onlineCouponVoDiscountDescribe);
            this.discountDescribeText.setVisibility(discountDescribeVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source 1 is the row and goes to the row listener; source 2 is the icon and goes to the
        // icon listener. Each passes the current position, which may be null, and a click with no
        // listener set is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                Integer itemPosition = this.itemPosition;
                AdapterItemListener rootListener = this.rootListener;
                if (rootListener != null) {
                    rootListener.onItemClick(itemPosition);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                Integer itemPosition = this.itemPosition;
                AdapterItemListener iconListener = this.iconListener;
                if (iconListener != null) {
                    iconListener.onItemClick(itemPosition);
                }
                break;
            }
        }
    }
    public static OnlineCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static OnlineCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the coupon row layout and creates the binding itself,
        // optionally attaching it to root.
        return (OnlineCouponBinding)DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.recycle_item_online_coupon, root, attachToRoot, bindingComponent);
    }
    public static OnlineCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OnlineCouponBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and wraps the root through
        // bind.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.recycle_item_online_coupon, null, false), bindingComponent);
    }

    public static OnlineCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OnlineCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag of this exact layout; a view from any other layout fails
        // with a RuntimeException naming its actual tag.
        if (!"layout/recycle_item_online_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OnlineCouponBinding(bindingComponent, view);
    }
}
