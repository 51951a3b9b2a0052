/*
 * Binds the personal-info screen. It maps 46 view slots of the layout, keeps four variables
 * (visible, click listener, skin and title) and applies them in executeBindings. The visible flag
 * shows or hides a fixed group of eight views together, while title, click listener and skin are
 * passed into the included back-header binding. Setters mark bits in dirtyFlags under the object
 * lock and request a rebind; executeBindings takes and clears those bits and touches only the
 * groups whose bit, or the all bit 16, is set. Most other views are public fields for callers to
 * fill, and the static inflate and bind methods check the root view's tag before creating an
 * instance.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.widget.TagCloudView;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class ActivityPersonalInfoBinding extends ViewDataBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    public final View backgroundView;
    public final CircleImageView avatar;
    public final RelativeLayout avatarLayout;
    public final RelativeLayout birthdayLayout;
    public final RelativeLayout popupLayout;
    public final RelativeLayout emailLayout;
    public final RelativeLayout filmInterestLayout;
    public final RelativeLayout genderLayout;
    public final RelativeLayout interestLayout;
    public final RelativeLayout industryLayout;
    public final RelativeLayout mobileNumberLayout;
    public final RelativeLayout nicknameLayout;
    public final RelativeLayout avatarDivider;
    /**
     * Binding of the included header in slot 9; it receives the title, click listener and skin.
     */
    private final IncludeHeaderBackBinding headerBack;
    /**
     * The root (slot 0) and four views that only the visible flag changes are kept private because
     * nothing outside needs them.
     */
    private final RelativeLayout childCard;
    private final View driverCard;
    private final View freeCard;
    private final View noCard;
    private final View genderDivider;
    public final TagCloudView filmInterestTags;
    public final TagCloudView industryTags;
    public final TagCloudView interestTags;
    public final IconfontTextView avatarArrow;
    public final TextView birthday;
    public final IconfontTextView birthdayArrow;
    public final TextView city;
    public final IconfontTextView cityArrow;
    public final TextView email;
    public final IconfontTextView emailArrow;
    public final IconfontTextView filmInterestArrow;
    public final TextView filmInterestTag;
    public final TextView filmInterestTips;
    public final TextView gender;
    public final IconfontTextView genderArrow;
    public final TextView industryTag;
    public final IconfontTextView interestArrow;
    public final TextView interestTag;
    public final TextView interestTips;
    public final TextView maritalStatus;
    public final IconfontTextView maritalStatusArrow;
    public final TextView mobileNumber;
    public final IconfontTextView mobileArrow;
    public final TextView nickname;
    public final IconfontTextView nicknameArrow;
    public final IconfontTextView workIndustryArrow;
    public final TextView workIndustryTips;
    private View.OnClickListener clickListener;
    // Bits of variables waiting to be rebound: 1 visible, 2 click listener, 4 skin, 8 title, 16 all
    private long dirtyFlags = -1L;
    private Skin skin;
    private String title;
    private Boolean visible;

    static {
        // Slot 0, the root, includes one layout whose binding lands in slot 9, out of 46 slots in
        // all.
        includes = new IncludedLayouts(46);
        includes.setIncludes(0, new String[]{"include_header_back"}, new int[]{9},
                new int[]{R.layout.include_header_back});
        // Slots 10 to 45 are found through this id map. Slots 1 to 8 are absent from it, yet the
        // constructor reads them, and they are exactly the eight views the visible flag controls.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout_avatar, 10);
        viewIds.put(R.id.iv_avatar, 11);
        viewIds.put(R.id.tv_avatar_right_arrow, 12);
        viewIds.put(R.id.layout_nickname, 13);
        viewIds.put(R.id.tv_nickname, 14);
        viewIds.put(R.id.tv_nickname_right_arrow, 15);
        viewIds.put(R.id.layout_gender, 16);
        viewIds.put(R.id.tv_gender, 17);
        viewIds.put(R.id.tv_gender_right_arrow, 18);
        viewIds.put(R.id.layout_birthday, 19);
        viewIds.put(R.id.tv_birthday, 20);
        viewIds.put(R.id.tv_birthday_right_arrow, 21);
        viewIds.put(R.id.tv_marital_status, 22);
        viewIds.put(R.id.tv_marital_status_arrow, 23);
        viewIds.put(R.id.tv_city, 24);
        viewIds.put(R.id.tv_city_right_arrow, 25);
        viewIds.put(R.id.layout_mobile_number, 26);
        viewIds.put(R.id.tv_mobile_number, 27);
        viewIds.put(R.id.tv_mobile_right_arrow, 28);
        viewIds.put(R.id.layout_email, 29);
        viewIds.put(R.id.tv_email, 30);
        viewIds.put(R.id.tv_email_right_arrow, 31);
        viewIds.put(R.id.layout_film_interest, 32);
        viewIds.put(R.id.tv_film_interest_tag, 33);
        viewIds.put(R.id.tcv_film_interest_tags, 34);
        viewIds.put(R.id.tv_film_interest_tips, 35);
        viewIds.put(R.id.tv_film_interest_right_arrow, 36);
        viewIds.put(R.id.tv_interest_tag, 37);
        viewIds.put(R.id.tcv_interest_tags, 38);
        viewIds.put(R.id.tv_interest_tips, 39);
        viewIds.put(R.id.tv_interest_right_arrow, 40);
        viewIds.put(R.id.tv_industry_tag, 41);
        viewIds.put(R.id.tcv_industry_tags, 42);
        viewIds.put(R.id.tv_work_industry_tips, 43);
        viewIds.put(R.id.tv_work_industry_right_arrow, 44);
        viewIds.put(R.id.bg_under_popview, 45);
    }

    /**
     * mapBindings returns one slot per view, so each cast index below must match the static block.
     * Passing 0 to super registers no observable fields.
     */
    public ActivityPersonalInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 46, includes, viewIds);
        this.backgroundView = (View) bindings[45];
        this.avatar = (CircleImageView) bindings[11];
        this.avatarLayout = (RelativeLayout) bindings[10];
        this.birthdayLayout = (RelativeLayout) bindings[19];
        // The views whose tags are cleared after mapping are the root and slots 1 to 8, and
        // executeBindings changes the visibility of each of those eight.
        this.popupLayout = (RelativeLayout) bindings[3];
        this.popupLayout.setTag(null);
        this.emailLayout = (RelativeLayout) bindings[29];
        this.filmInterestLayout = (RelativeLayout) bindings[32];
        this.genderLayout = (RelativeLayout) bindings[16];
        this.interestLayout = (RelativeLayout) bindings[6];
        this.interestLayout.setTag(null);
        this.industryLayout = (RelativeLayout) bindings[2];
        this.industryLayout.setTag(null);
        this.mobileNumberLayout = (RelativeLayout) bindings[26];
        this.nicknameLayout = (RelativeLayout) bindings[13];
        this.avatarDivider = (RelativeLayout) bindings[8];
        this.avatarDivider.setTag(null);
        this.headerBack = (IncludeHeaderBackBinding) bindings[9];
        this.childCard = (RelativeLayout) bindings[0];
        this.childCard.setTag(null);
        this.driverCard = (View) bindings[1];
        this.driverCard.setTag(null);
        this.freeCard = (View) bindings[4];
        this.freeCard.setTag(null);
        this.noCard = (View) bindings[5];
        this.noCard.setTag(null);
        this.genderDivider = (View) bindings[7];
        this.genderDivider.setTag(null);
        this.filmInterestTags = (TagCloudView) bindings[34];
        this.industryTags = (TagCloudView) bindings[42];
        this.interestTags = (TagCloudView) bindings[38];
        this.avatarArrow = (IconfontTextView) bindings[12];
        this.birthday = (TextView) bindings[20];
        this.birthdayArrow = (IconfontTextView) bindings[21];
        this.city = (TextView) bindings[24];
        this.cityArrow = (IconfontTextView) bindings[25];
        this.email = (TextView) bindings[30];
        this.emailArrow = (IconfontTextView) bindings[31];
        this.filmInterestArrow = (IconfontTextView) bindings[36];
        this.filmInterestTag = (TextView) bindings[33];
        this.filmInterestTips = (TextView) bindings[35];
        this.gender = (TextView) bindings[17];
        this.genderArrow = (IconfontTextView) bindings[18];
        this.industryTag = (TextView) bindings[41];
        this.interestArrow = (IconfontTextView) bindings[40];
        this.interestTag = (TextView) bindings[37];
        this.interestTips = (TextView) bindings[39];
        this.maritalStatus = (TextView) bindings[22];
        this.maritalStatusArrow = (IconfontTextView) bindings[23];
        this.mobileNumber = (TextView) bindings[27];
        this.mobileArrow = (IconfontTextView) bindings[28];
        this.nickname = (TextView) bindings[14];
        this.nicknameArrow = (IconfontTextView) bindings[15];
        this.workIndustryArrow = (IconfontTextView) bindings[44];
        this.workIndustryTips = (TextView) bindings[43];
        setRootTag(root);
        // The all bit makes the first executeBindings touch the visibility group. That pass
        // reads visible, and a null value leaves the views shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the starting -1 and any single bits with 16, a bit that every mask in
            // executeBindings contains.
            this.dirtyFlags = 16;
        }
        // The header's own pending state is separate from dirtyFlags, so it is invalidated as
        // well.
        this.headerBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Header work counts as pending because executeBindings always flushes the header.
        if (this.headerBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller knows the variable was not taken. A value of the
        // wrong type fails at the cast with ClassCastException.
        switch (variableId) {
            case 72:
                setTitle((String) variable);
                return true;
            case 109:
                setClickListener((View.OnClickListener) variable);
                return true;
            case 170:
                setVisible((Boolean) variable);
                return true;
            case 172:
                setSkin((Skin) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Null is accepted here, and executeBindings then leaves the views in the visibility group
     * shown.
     */
    public void setVisible(Boolean Visible) {
        this.visible = Visible;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    public Boolean getVisible() {
        return this.visible;
    }

    /**
     * The listener goes only to the back header; the visibility group does not use it.
     */
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * Follows the same steps as every setter here: store the field, set the bit under the lock,
     * notify listeners, then request a rebind.
     */
    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    /**
     * The title reaches the screen only through the header's setTitle.
     */
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * No observable fields are registered, so no field change ever needs handling.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under one lock means a setter that runs afterwards marks
        // its bit again and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean visibleValue = this.visible;
        View.OnClickListener clickListenerValue = this.clickListener;
        Skin skinValue = this.skin;
        String titleValue = this.title;
        // 0 is View.VISIBLE and 8 is View.GONE. Tracing it: setVisible(false) sets bit 1, 1 & 17
        // is non-zero, the value becomes 8 and the group goes GONE; setVisible(true) leaves it at
        // 0 and the group becomes VISIBLE.
        int visibleViewValueViewGONEViewVISIBLE = 0;
        // Mask 17 is the visible bit 1 plus the all bit 16. A null visibleValue is not unboxed
        // here, so the first pass after construction works even before setVisible runs.
        if ((dirtyFlags & 17) != 0) {
            if ((dirtyFlags & 17) != 0) {
                if (visibleValue != null && visibleValue) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if (visibleValue != null) {
                if (visibleValue) {
                    visibleViewValueViewGONEViewVISIBLE = 0;
                } else {
                    visibleViewValueViewGONEViewVISIBLE = 8;
                }
            }
        }
        // The same value is applied to all eight views, so they always share one visibility state.
        if ((dirtyFlags & 17) != 0) {
            this.popupLayout.setVisibility(visibleViewValueViewGONEViewVISIBLE);
            this.interestLayout.setVisibility(visibleViewValueViewGONEViewVISIBLE);
            this.industryLayout.setVisibility(visibleViewValueViewGONEViewVISIBLE);
            this.avatarDivider.setVisibility(visibleViewValueViewGONEViewVISIBLE);
            this.driverCard.setVisibility(visibleViewValueViewGONEViewVISIBLE);
            this.freeCard.setVisibility(visibleViewValueViewGONEViewVISIBLE);
            this.noCard.setVisibility(visibleViewValueViewGONEViewVISIBLE);
            this.genderDivider.setVisibility(visibleViewValueViewGONEViewVISIBLE);
        }
        // The header masks are 24 = title 8 + 16, 18 = click listener 2 + 16 and 20 = skin 4 + 16.
        // For example, after only setSkin, just the header's setSkin runs.
        if ((dirtyFlags & 24) != 0) {
            this.headerBack.setTitle(titleValue);
        }
        if ((dirtyFlags & 18) != 0) {
            this.headerBack.setClickListener(clickListenerValue);
        }
        if ((dirtyFlags & 20) != 0) {
            this.headerBack.setSkin(skinValue);
        }
        // This runs on every pass, so changes made straight on the header binding are applied in
        // the same pass.
        this.headerBack.executePendingBindings();
    }

    public static ActivityPersonalInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflating with a parent goes through DataBindingUtil, which returns this binding type for
     * the layout.
     */
    public static ActivityPersonalInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPersonalInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_personal_info, root, attachToRoot, bindingComponent);
    }

    public static ActivityPersonalInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent, then relies on bind to check the layout tag.
     */
    public static ActivityPersonalInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_personal_info, null, false), bindingComponent);
    }

    public static ActivityPersonalInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonalInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root view from any other layout fails this check, and an exception is thrown instead
        // of a binding being created.
        if ("layout/activity_personal_info_0".equals(view.getTag())) {
            return new ActivityPersonalInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
