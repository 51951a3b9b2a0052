/*
 * Connects the cinema detail screen's layout to typed view fields and passes five bound values
 * into a nested header binding. Each setter stores its value, sets one dirty bit, notifies
 * listeners under the matching variable id and asks for a rebind. executeBindings then takes and
 * clears the bits under the instance lock. It pushes only the changed values into the header and
 * picks one color for the left and right icons from the skin. Instances come from the static
 * inflate and bind methods, which only accept a root view carrying this layout's tag.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.widget.HallTypeView;
import com.quanonix.ticket.common.widget.ExpandableTextView;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class CinemaDetailBinding extends ViewDataBinding {
    /**
     * Holds the include table for all 23 binding slots; the count has to equal the 23 passed to
     * mapBindings, or slot indexes used by the casts would not line up.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(23);
    /**
     * Maps view ids to binding slots 6 to 22. Slots 0 to 4 are views found without this table, and
     * slot 5 is the included header.
     */
    private static final SparseIntArray viewsWithIds;
    public final IconfontTextView addressArrowIcon;
    public final LinearLayout announcementLayout;
    public final ExpandableTextView announcementText;
    public final TextView announcementHeaderOne;
    public final TextView announcementHeaderTwo;
    public final TextView addressText;
    public final LinearLayout addressLayout;
    public final TextView cinemaNameText;
    public final LinearLayout cinemaInfoLayout;
    public final HallTypeView hallTypeView;
    public final IconfontTextView leftIcon;
    public final LinearLayout headerLayout;
    public final TextView phoneText;
    public final IconfontTextView rightIcon;
    public final LinearLayout phoneLayout;
    public final TextView refundRuleText;
    public final LinearLayout specialLayout;
    public final LinearLayout refundRuleLayout;
    public final LinearLayout specialOfferLayout;
    public final IconfontTextView phoneArrowIcon;
    private OnClickListener mClickListener;
    private Skin mSkin;
    private String mPrimaryText;
    private OnClickListener mSecondaryClickListener;
    private String mSecondaryText;
    private final RelativeLayout contentLayout;
    private final IncludeMvvmHeaderWidthRightTextBinding headerBinding;
    private final RelativeLayout rootLayout;
    /**
     * Bits 1, 2, 4, 8 and 16 mark click listener, skin, primary text, secondary click listener and
     * secondary text. Bit 32 means refresh everything. Bits 64 to 512 are only set on a local copy
     * inside executeBindings to pick the icon color branch.
     */
    private long mDirtyFlags;

    static {
        // The header include fills binding slot 5 of the root at index 0. The constructor casts
        // slot 5 to IncludeMvvmHeaderWidthRightTextBinding, so the slot and the layout have to stay paired.
        includes.setIncludes(0, new String[]{"include_mvvm_header_width_right_text"}, new int[]{5}, new int[]{R.layout.include_mvvm_header_width_right_text});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_cinema_info, 6);
        viewsWithIds.put(R.id.tv_cinema_name, 7);
        viewsWithIds.put(R.id.view_hall_type, 8);
        viewsWithIds.put(R.id.layout_cinema_adderss, 9);
        viewsWithIds.put(R.id.tv_cinema_address, 10);
        viewsWithIds.put(R.id.ic_address_arrow_right, 11);
        viewsWithIds.put(R.id.layout_cinema_phone, 12);
        viewsWithIds.put(R.id.tv_phone, 13);
        viewsWithIds.put(R.id.ic_phone_arrow_right, 14);
        viewsWithIds.put(R.id.layout_announcement, 15);
        viewsWithIds.put(R.id.tv_cinema_announcement_header_one, 16);
        viewsWithIds.put(R.id.tv_cinema_announcement_header_two, 17);
        viewsWithIds.put(R.id.tv_cinema_announcement, 18);
        viewsWithIds.put(R.id.layout_special_offer, 19);
        viewsWithIds.put(R.id.layout_special, 20);
        viewsWithIds.put(R.id.layout_refund_rule, 21);
        viewsWithIds.put(R.id.tv_refund_rule, 22);
    }

    public CinemaDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 32.
        this.mDirtyFlags = -1;
        // Returns an array indexed by slot number, so each cast below depends on the slot numbers
        // in the include table and in viewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 23, includes, viewsWithIds);
        this.addressArrowIcon = (IconfontTextView) bindings[11];
        this.leftIcon = (IconfontTextView) bindings[2];
        // Only the views in slots 0 to 4 have their tag cleared here; views reached through
        // viewsWithIds keep theirs.
        this.leftIcon.setTag(null);
        this.rightIcon = (IconfontTextView) bindings[3];
        this.rightIcon.setTag(null);
        this.phoneArrowIcon = (IconfontTextView) bindings[14];
        this.announcementLayout = (LinearLayout) bindings[15];
        this.addressLayout = (LinearLayout) bindings[9];
        this.cinemaInfoLayout = (LinearLayout) bindings[6];
        this.phoneLayout = (LinearLayout) bindings[12];
        this.headerLayout = (LinearLayout) bindings[4];
        this.headerLayout.setTag(null);
        this.refundRuleLayout = (LinearLayout) bindings[21];
        this.specialLayout = (LinearLayout) bindings[20];
        this.specialOfferLayout = (LinearLayout) bindings[19];
        this.headerBinding = (IncludeMvvmHeaderWidthRightTextBinding) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.addressText = (TextView) bindings[10];
        this.announcementText = (ExpandableTextView) bindings[18];
        this.announcementHeaderOne = (TextView) bindings[16];
        this.announcementHeaderTwo = (TextView) bindings[17];
        this.cinemaNameText = (TextView) bindings[7];
        this.phoneText = (TextView) bindings[13];
        this.refundRuleText = (TextView) bindings[22];
        this.hallTypeView = (HallTypeView) bindings[8];
        // Ties this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        // Forces the first executeBindings to push every value, nulls included, into the header
        // and icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped. Every mask in executeBindings
            // includes 32 (33, 34, 36, 40, 48), so one pass rewrites all header properties and the
            // icon colors.
            this.mDirtyFlags = 32;
        }
        // The header keeps its own dirty state, so it must be invalidated too, or its views would
        // keep stale values.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The header can have pending work even when this binding's own flags are 0, for example
        // after something is set on it directly.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps variable ids to setters: 72 primary text, 109 click listener, 112 secondary click
        // listener, 156 secondary text, 172 skin. An unknown id returns false so the caller can
        // tell it was not taken. A value of the wrong type throws ClassCastException from the
        // cast.
        switch (variableId) {
            case 72:
                setPrimaryText((String) variable);
                return true;
            case 109:
                setClickListener((OnClickListener) variable);
                return true;
            case 112:
                setSecondaryClickListener((OnClickListener) variable);
                return true;
            case 156:
                setSecondaryText((String) variable);
                return true;
            case 172:
                setSkin((Skin) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The listener field is written before the dirty bit is set under the lock, so a rebind that
     * sees bit 1 also reads the new listener. The other setters follow the same order with their
     * own bits.
     */
    public void setClickListener(OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Uses the same id that setVariable maps to this setter, so property-change observers and
        // setVariable agree on numbering.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    public OnClickListener getClickListener() {
        return this.mClickListener;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    public void setPrimaryText(String PrimaryText) {
        this.mPrimaryText = PrimaryText;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public String getPrimaryText() {
        return this.mPrimaryText;
    }

    public void setSecondaryClickListener(OnClickListener SecondaryClickListener) {
        this.mSecondaryClickListener = SecondaryClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    public OnClickListener getSecondaryClickListener() {
        return this.mSecondaryClickListener;
    }

    public void setSecondaryText(String SecondaryText) {
        this.mSecondaryText = SecondaryText;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    public String getSecondaryText() {
        return this.mSecondaryText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, so values only change through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step; a setter that runs during the rest
            // of this pass sets fresh bits and causes another pass, rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer mSkinThemeColor = null;
        boolean useDefaultColor = false;
        OnClickListener ClickListener = this.mClickListener;
        Skin Skin = this.mSkin;
        String PrimaryText = this.mPrimaryText;
        OnClickListener SecondaryClickListener = this.mSecondaryClickListener;
        String SecondaryText = this.mSecondaryText;
        boolean mSkinNull = false;
        // Icon color comes from the skin, or the default theme color when the skin or its color is missing
        if ((34 & dirtyFlags) != 0) {
            mSkinNull = Skin == null;
            if ((34 & dirtyFlags) != 0) {
                if (mSkinNull) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
        }
        // Only with a non-null skin is its theme color read; a null color returned by the skin
        // also leads to the default color.
        if ((64 & dirtyFlags) != 0) {
            if (Skin != null) {
                mSkinThemeColor = Skin.getSkinThemeColor();
            } else {
                mSkinThemeColor = null;
            }
            useDefaultColor = mSkinThemeColor == null;
        }
        // useDefaultColor ends true when the skin is null or its color is null. Bit 512 then marks
        // the default-color branch, and 256 marks the skin-color branch.
        if ((34 & dirtyFlags) != 0) {
            if (mSkinNull) {
                useDefaultColor = true;
            }
            if ((34 & dirtyFlags) != 0) {
                if (useDefaultColor) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
        } else {
            useDefaultColor = false;
        }
        // On the skin-color branch (bit 256) the color is read from the skin a second time;
        // otherwise the value from above is reused.
        Integer colorMSkinThemeColor = (256 & dirtyFlags) != 0 && Skin != null ? Skin.getSkinThemeColor() : mSkinThemeColor;
        int iconColor;
        if ((34 & dirtyFlags) != 0) {
            if (useDefaultColor) {
                // Example: setSkin(null) sets bit 2 → 34 matches → mSkinNull true, bit 128 → bit
                // 64 is skipped → useDefaultColor true → the color comes from the
                // R.color.skinThemeColor resource.
                iconColor = DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor);
            } else {
                // Example: a skin whose getSkinThemeColor returns c sets bit 64 → useDefaultColor
                // false → bit 256 → iconColor is c unboxed. This branch is only reached when the
                // color is non-null, so unboxing does not meet null.
                iconColor = colorMSkinThemeColor;
            }
        } else {
            // This 0 is never written to a view, because the color writes below sit behind the
            // same 34 mask.
            iconColor = 0;
        }
        // Both icons and the header's skin change together, only when the skin changed or on a
        // full refresh.
        if ((34 & dirtyFlags) != 0) {
            this.leftIcon.setTextColor(iconColor);
            this.rightIcon.setTextColor(iconColor);
            this.headerBinding.setSkin(Skin);
        }
        // Primary text (bit 4) becomes the header's bottom text. Below, the click listener (bit 1)
        // is the header's icon listener, the secondary listener (bit 8) its text listener, and the
        // secondary text (bit 16) its right text.
        if ((36 & dirtyFlags) != 0) {
            this.headerBinding.setBottomText(PrimaryText);
        }
        if ((33 & dirtyFlags) != 0) {
            this.headerBinding.setIconClickListener(ClickListener);
        }
        if ((40 & dirtyFlags) != 0) {
            this.headerBinding.setTextClickListener(SecondaryClickListener);
        }
        if ((48 & dirtyFlags) != 0) {
            this.headerBinding.setRightText(SecondaryText);
        }
        // Runs the header's pending work now, so it updates in this same pass and does not wait
        // for a later frame.
        this.headerBinding.executePendingBindings();
    }

    public static CinemaDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates activity_cinema_detail and returns its binding; the cast assumes
     * this layout maps to this class.
     */
    public static CinemaDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CinemaDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_cinema_detail, root, attachToRoot, bindingComponent);
    }

    public static CinemaDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CinemaDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_cinema_detail, null, false), bindingComponent);
    }

    public static CinemaDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CinemaDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag throws, including a null tag, since equals on the literal returns false
        // for null.
        if ("layout/activity_cinema_detail_0".equals(view.getTag())) {
            return new CinemaDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
