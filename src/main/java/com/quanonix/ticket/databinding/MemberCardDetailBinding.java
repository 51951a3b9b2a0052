/*
 * Connects the member card detail layout to five bindable values: a skin, a header title, header
 * right text and two click listeners. Each setter stores its value, sets one bit in a shared dirty
 * mask and asks for a rebind. executeBindings then takes and clears that mask under a lock and
 * pushes only the changed values, almost all of them into the nested header binding; the skin also
 * styles the action button. Views are looked up once in the constructor from an index table and
 * kept in final fields. The static inflate and bind helpers build instances, and bind first checks
 * the root view's layout tag.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

public class MemberCardDetailBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares 19 binding slots in total; the one include entry says the root (slot 0) hosts
        // the header layout, whose binding lands in slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"include_mvvm_header_width_right_text"},
            new int[] {2},
            new int[] {com.quanonix.ticket.R.layout.include_mvvm_header_width_right_text});
        // Maps view ids to slots 3 to 18. Slots 0 and 1 are not listed here and are filled from
        // tagged views, and slot 2 comes from the include entry above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.mca_scrollview, 3);
        sViewsWithIds.put(com.quanonix.ticket.R.id.amcd_member_card_user_name_tv, 4);
        sViewsWithIds.put(com.quanonix.ticket.R.id.amcd_phone_tv, 5);
        sViewsWithIds.put(com.quanonix.ticket.R.id.amcd_birthday_tv, 6);
        sViewsWithIds.put(com.quanonix.ticket.R.id.amcd_id_card_tv, 7);
        sViewsWithIds.put(com.quanonix.ticket.R.id.amcd_member_card_type_tv, 8);
        sViewsWithIds.put(com.quanonix.ticket.R.id.amcd_member_card_status_tv, 9);
        sViewsWithIds.put(com.quanonix.ticket.R.id.amcd_member_card_description_tv, 10);
        sViewsWithIds.put(com.quanonix.ticket.R.id.amcd_validate_tv, 11);
        sViewsWithIds.put(com.quanonix.ticket.R.id.acmd_balance_lab, 12);
        sViewsWithIds.put(com.quanonix.ticket.R.id.acmd_balance_tv, 13);
        sViewsWithIds.put(com.quanonix.ticket.R.id.acmd_point, 14);
        sViewsWithIds.put(com.quanonix.ticket.R.id.acmd_recharge_consume_record_layout, 15);
        sViewsWithIds.put(com.quanonix.ticket.R.id.acmd_coupon_layout, 16);
        sViewsWithIds.put(com.quanonix.ticket.R.id.acmd_modify_pwd, 17);
        sViewsWithIds.put(com.quanonix.ticket.R.id.acmd_unbind_layout, 18);
    }
    public final android.widget.TextView balanceLabel;
    public final android.widget.TextView balanceText;
    public final android.widget.RelativeLayout couponLayout;
    public final android.widget.TextView pointText;
    public final android.widget.RelativeLayout rechargeRecordLayout;
    public final android.widget.RelativeLayout modifyPwdLayout;
    public final android.widget.RelativeLayout unbindLayout;
    public final android.widget.TextView birthdayText;
    public final com.quanonix.ticket.databinding.IncludeMvvmHeaderWidthRightTextBinding headerInclude;
    public final android.widget.TextView idCardText;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView cardDescriptionText;
    public final android.widget.TextView cardStatusText;
    public final android.widget.TextView cardTypeText;
    public final android.widget.TextView userNameText;
    public final android.widget.TextView phoneText;
    public final android.widget.Button actionButton;
    public final android.widget.TextView validateText;
    public final android.widget.ScrollView scrollView;
    // variables
    private android.view.View.OnClickListener mPrimaryClickListener;
    private com.quanonix.ticket.app.base.Skin mSkin;
    private String mHeaderTitle;
    private android.view.View.OnClickListener mHeaderRightClickListener;
    private String mHeaderRightText;
    // bit flags of bindings that still have to be executed
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed up is the number of observed local fields; that single field is the header
     * include, handled as local id 0 in onFieldChange.
     */
    public MemberCardDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Each cast below must match the view type at that slot, or the constructor throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.balanceLabel = (android.widget.TextView) bindings[12];
        this.balanceText = (android.widget.TextView) bindings[13];
        this.couponLayout = (android.widget.RelativeLayout) bindings[16];
        this.modifyPwdLayout = (android.widget.RelativeLayout) bindings[17];
        this.pointText = (android.widget.TextView) bindings[14];
        this.rechargeRecordLayout = (android.widget.RelativeLayout) bindings[15];
        this.unbindLayout = (android.widget.RelativeLayout) bindings[18];
        this.birthdayText = (android.widget.TextView) bindings[6];
        this.headerInclude = (com.quanonix.ticket.databinding.IncludeMvvmHeaderWidthRightTextBinding) bindings[2];
        this.idCardText = (android.widget.TextView) bindings[7];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root and the action button are captured through their tags, which are then reset to
        // null once the views are held.
        this.rootLayout.setTag(null);
        this.cardDescriptionText = (android.widget.TextView) bindings[10];
        this.cardStatusText = (android.widget.TextView) bindings[9];
        this.cardTypeText = (android.widget.TextView) bindings[8];
        this.userNameText = (android.widget.TextView) bindings[4];
        this.phoneText = (android.widget.TextView) bindings[5];
        this.actionButton = (android.widget.Button) bindings[1];
        this.actionButton.setTag(null);
        this.validateText = (android.widget.TextView) bindings[11];
        this.scrollView = (android.widget.ScrollView) bindings[3];
        setRootTag(root);
        // Marks everything dirty so the first pass writes every value, including ones still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x40 means everything, and every mask in
                // executeBindings includes it. The other bits are 0x1 include change, 0x2 primary
                // listener, 0x4 skin, 0x8 title, 0x10 right click listener and 0x20 right text.
                mDirtyFlags = 0x40l;
        }
        // The header has its own dirty state, so it is invalidated as well; otherwise it could
        // keep stale values.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is either this binding's nonzero mask or anything the header include
            // still has to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An id with no match returns false and leaves all state unchanged, so a caller can try
        // other bindings.
        boolean variableSet = true;
            if (109 == variableId) {
                setPrimaryClickListener((android.view.View.OnClickListener) variable);
            }
            else if (172 == variableId) {
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
            }
            else if (72 == variableId) {
                setHeaderTitle((String) variable);
            }
            else if (112 == variableId) {
                setHeaderRightClickListener((android.view.View.OnClickListener) variable);
            }
            else if (156 == variableId) {
                setHeaderRightText((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify,
     * then request a rebind. Because the field is written before the bit, a pass that sees the bit
     * also reads the new value. Example: setHeaderTitle("Card") sets 0x8, and the next pass pushes
     * only the title.
     */
    public void setPrimaryClickListener(android.view.View.OnClickListener PrimaryClickListener) {
        this.mPrimaryClickListener = PrimaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getPrimaryClickListener() {
        return mPrimaryClickListener;
    }
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    public void setHeaderTitle(String HeaderTitle) {
        this.mHeaderTitle = HeaderTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getHeaderTitle() {
        return mHeaderTitle;
    }
    public void setHeaderRightClickListener(android.view.View.OnClickListener HeaderRightClickListener) {
        this.mHeaderRightClickListener = HeaderRightClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getHeaderRightClickListener() {
        return mHeaderRightClickListener;
    }
    public void setHeaderRightText(String HeaderRightText) {
        this.mHeaderRightText = HeaderRightText;
        synchronized(this) {
            mDirtyFlags |= 0x20l;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public String getHeaderRightText() {
        return mHeaderRightText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header include, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderInclude((com.quanonix.ticket.databinding.IncludeMvvmHeaderWidthRightTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderInclude(com.quanonix.ticket.databinding.IncludeMvvmHeaderWidthRightTextBinding HeaderInclude, int fieldId) {
        // Only field id 0 of the include marks 0x1 and returns true; other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask in one locked step means a setter called during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener primaryClickListener = mPrimaryClickListener;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        java.lang.String headerTitle = mHeaderTitle;
        android.view.View.OnClickListener headerRightClickListener = mHeaderRightClickListener;
        java.lang.String headerRightText = mHeaderRightText;
        com.quanonix.ticket.common.skin.SkinBase skinBtNextSelectorModule = null;

        // Example: after setSkin(null) the mask is 0x4, and 0x4 & 0x44 is nonzero. skin is null,
        // so the module stays null, and both the header and the action button below receive null.
        if ((dirtyFlags & 0x44l) != 0) {
            if(skin != null) {
                // read skin.skinBtNextSelectorModule
                skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
            }
        }
        // The primary listener is handed to the header's icon, not to actionButton.
        if ((dirtyFlags & 0x42l) != 0) {

            this.headerInclude.setIconClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 0x48l) != 0) {

            this.headerInclude.setBottomText(headerTitle);
        }
        // Repeats the 0x44 test so the header skin and the button background update together,
        // using the module read above.
        if ((dirtyFlags & 0x44l) != 0) {

            this.headerInclude.setSkin(skin);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinBg((android.view.View) this.actionButton, skinBtNextSelectorModule);
        }
        if ((dirtyFlags & 0x50l) != 0) {

            this.headerInclude.setTextClickListener(headerRightClickListener);
        }
        if ((dirtyFlags & 0x60l) != 0) {

            this.headerInclude.setRightText(headerRightText);
        }
        // Runs on every pass, whatever the mask holds, so values just pushed into the header and
        // its own pending changes apply in this same pass.
        this.headerInclude.executePendingBindings();
    }
    /**
     * Uses the default DataBindingComponent; the four-argument form lets a caller pass its own.
     */
    public static MemberCardDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MemberCardDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MemberCardDetailBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_member_card_detail, root, attachToRoot, bindingComponent);
    }
    public static MemberCardDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MemberCardDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the layout tag
        // check still applies.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_member_card_detail, null, false), bindingComponent);
    }
    public static MemberCardDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MemberCardDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged as the first variant of this layout is accepted; any other tag, null
        // included, throws before any view lookup.
        if (!"layout/activity_member_card_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MemberCardDetailBinding(bindingComponent, view);
    }
}
