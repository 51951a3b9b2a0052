/*
 * Binds the confirm-order screen's views to nine observable variables: several texts, three click
 * listeners, a skin and a detail-visibility flag. The constructor maps the inflated view tree into
 * fields and two nested bindings, a header and a pay-detail dialog, then marks everything dirty.
 * Each setter stores its value, ORs one bit into the shared dirty mask and requests a rebind.
 * executeBindings later takes and clears that mask under the object lock and pushes only the
 * changed values into views and nested bindings. The static inflate and bind methods create an
 * instance from the layout or from a view that is already inflated.
 */
package com.quanonix.ticket.databinding;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.skin.SkinBase;

public class ActivityConfirmOrderBinding extends android.databinding.ViewDataBinding  {

    /**
     * Records that slot 0, the root container, holds two included layouts placed in binding slots
     * 7 and 8. The constructor reads these back as the nested header and dialog bindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0,
            new String[] {"include_header_back", "pop_pay_detail_dialog"},
            new int[] {7, 8},
            new int[] {com.quanonix.ticket.R.layout.include_header_back,
                com.quanonix.ticket.R.layout.pop_pay_detail_dialog});
        // Maps each view id to its slot in the array that mapBindings returns, here slots 9 to 29.
        // The constructor reads the views back by these same indices, so a slot changed here must
        // also change there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.right_arrow, 9);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_invoice_information_tv, 10);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_invoice_right_arrow, 11);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_ticket_fee_tv, 12);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_ticket_price_tv, 13);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_good_layout, 14);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_good_detail_tv, 15);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_good_price_tv, 16);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_select_fav_layout, 17);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_select_fav_type_tv, 18);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_right_arrow, 19);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_cant_refund_layout, 20);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_refund_icon, 21);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_refund_message, 22);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_dark_view, 23);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_line, 24);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_pay_layout, 25);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_show_detail_layout, 26);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_show_detail_arrow_image, 27);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_total_text_tv, 28);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_total_tv, 29);
    }
    // views
    public final android.view.View rootView;
    public final android.widget.LinearLayout cantRefundLayout;
    public final android.view.View darkView;
    public final com.quanonix.ticket.databinding.PopPayDetailDialogBinding popPayDetailDialog;
    public final android.widget.Button submitButton;
    public final android.widget.TextView goodDetailText;
    public final android.widget.LinearLayout goodLayout;
    public final android.widget.TextView goodPriceText;
    public final com.quanonix.ticket.databinding.IncludeHeaderBackBinding includeHeaderBack;
    public final android.widget.LinearLayout detailLayout;
    public final android.view.View detailView;
    public final android.widget.TextView invoiceInformationText;
    public final com.quanonix.ticket.common.widget.IconfontTextView invoiceRightArrow;
    public final android.view.View lineView;
    public final android.widget.LinearLayout payLayout;
    public final android.widget.EditText remarkEdit;
    public final com.quanonix.ticket.common.widget.IconfontTextView refundIcon;
    public final android.widget.TextView refundMessage;
    public final com.quanonix.ticket.common.widget.IconfontTextView acoRightArrow;
    public final android.widget.RelativeLayout selectFavLayout;
    public final android.widget.TextView selectFavTypeText;
    public final com.quanonix.ticket.common.widget.IconfontTextView showDetailArrow;
    public final android.widget.LinearLayout showDetailLayout;
    public final android.widget.TextView ticketFeeText;
    public final android.widget.TextView ticketPriceText;
    public final android.view.View backgroundView;
    public final android.widget.TextView totalLabelText;
    public final android.widget.TextView totalText;
    /**
     * Reads slot 0, the same object as backgroundView, typed as a RelativeLayout.
     */
    private final android.widget.RelativeLayout containerLayout;
    /**
     * Reads slot 1, the same object as rootView, typed as a LinearLayout.
     */
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.RelativeLayout bottomLayout;
    public final com.quanonix.ticket.common.widget.IconfontTextView rightArrow;
    // variables
    private android.view.View.OnClickListener mBackClickListener;
    /**
     * A single skin value feeds the submit button background and both nested bindings.
     */
    private Skin mSkin;
    private android.view.View.OnClickListener mFooterClickListener;
    /**
     * Nullable; executeBindings treats null as leaving the detail views visible.
     */
    private Boolean mDetailVisible;
    private String mHeaderTitle;
    private String mBottomText;
    private String mTitleText;
    private android.view.View.OnClickListener mConfirmClickListener;
    private String mPrimaryText;

    public ActivityConfirmOrderBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 2 is the count of locally observed fields, matching ids 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Returns 30 slots, indices 0 to 29, filled from the include and id tables above plus the
        // tagged views in slots 0 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.rootView = (android.view.View) bindings[1];
        // Views in slots 0 to 6 were found by tag, and each has its tag cleared once it has been
        // assigned to a field.
        this.rootView.setTag(null);
        this.cantRefundLayout = (android.widget.LinearLayout) bindings[20];
        this.darkView = (android.view.View) bindings[23];
        this.popPayDetailDialog = (com.quanonix.ticket.databinding.PopPayDetailDialogBinding) bindings[8];
        this.submitButton = (android.widget.Button) bindings[6];
        this.submitButton.setTag(null);
        this.goodDetailText = (android.widget.TextView) bindings[15];
        this.goodLayout = (android.widget.LinearLayout) bindings[14];
        this.goodPriceText = (android.widget.TextView) bindings[16];
        this.includeHeaderBack = (com.quanonix.ticket.databinding.IncludeHeaderBackBinding) bindings[7];
        this.detailLayout = (android.widget.LinearLayout) bindings[5];
        this.detailLayout.setTag(null);
        this.detailView = (android.view.View) bindings[4];
        this.detailView.setTag(null);
        this.invoiceInformationText = (android.widget.TextView) bindings[10];
        this.invoiceRightArrow = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[11];
        this.lineView = (android.view.View) bindings[24];
        this.payLayout = (android.widget.LinearLayout) bindings[25];
        this.remarkEdit = (android.widget.EditText) bindings[3];
        this.remarkEdit.setTag(null);
        this.refundIcon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[21];
        this.refundMessage = (android.widget.TextView) bindings[22];
        this.acoRightArrow = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[19];
        this.selectFavLayout = (android.widget.RelativeLayout) bindings[17];
        this.selectFavTypeText = (android.widget.TextView) bindings[18];
        this.showDetailArrow = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[27];
        this.showDetailLayout = (android.widget.LinearLayout) bindings[26];
        this.ticketFeeText = (android.widget.TextView) bindings[12];
        this.ticketPriceText = (android.widget.TextView) bindings[13];
        // backgroundView and containerLayout both take slot 0, so they refer to one view under two
        // types; rootView and rootLayout share slot 1 in the same way.
        this.backgroundView = (android.view.View) bindings[0];
        this.backgroundView.setTag(null);
        this.totalLabelText = (android.widget.TextView) bindings[28];
        this.totalText = (android.widget.TextView) bindings[29];
        this.containerLayout = (android.widget.RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.bottomLayout = (android.widget.RelativeLayout) bindings[2];
        this.bottomLayout.setTag(null);
        this.rightArrow = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[9];
        // Stores this binding on the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Must run after every field is assigned, because invalidateAll calls into
        // includeHeaderBack and popPayDetailDialog.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask rather than ORing into it. 0x800 is the full-refresh bit:
                // every mask tested in executeBindings includes it, so the next pass pushes every
                // variable, nulls included.
                mDirtyFlags = 0x800L;
        }
        // The nested bindings are invalidated as well, so they redraw together with this one.
        includeHeaderBack.invalidateAll();
        popPayDetailDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 and 0x2, which come from change notices sent by
            // the nested bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeaderBack.hasPendingBindings()) {
            return true;
        }
        if (popPayDetailDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown id returns false and changes nothing. A known id with a value of the wrong
        // type throws ClassCastException from the cast, while null is stored as is.
        boolean variableSet = true;
            switch(variableId) {
                case 109 :
                    setBackClickListener((android.view.View.OnClickListener) variable);
                    break;
                case 172 :
                    setSkin((Skin) variable);
                    break;
                case 110 :
                    setFooterClickListener((android.view.View.OnClickListener) variable);
                    break;
                case 174 :
                    setDetailVisible((Boolean) variable);
                    break;
                case 72 :
                    setHeaderTitle((String) variable);
                    break;
                case 47 :
                    setBottomText((String) variable);
                    break;
                case 45 :
                    setTitleText((String) variable);
                    break;
                case 111 :
                    setConfirmClickListener((android.view.View.OnClickListener) variable);
                    break;
                case 46 :
                    setPrimaryText((String) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, OR in its own bit under the lock,
     * notify with the id that setVariable uses, then request a rebind. The bits are back 0x4, skin
     * 0x8, footer 0x10, detailVisible 0x20, headerTitle 0x40, bottomText 0x80, titleText 0x100,
     * confirm 0x200 and primaryText 0x400.
     */
    public void setBackClickListener(android.view.View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getBackClickListener() {
        return mBackClickListener;
    }
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setFooterClickListener(android.view.View.OnClickListener FooterClickListener) {
        this.mFooterClickListener = FooterClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getFooterClickListener() {
        return mFooterClickListener;
    }
    public void setDetailVisible(Boolean DetailVisible) {
        this.mDetailVisible = DetailVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    public Boolean getDetailVisible() {
        return mDetailVisible;
    }
    public void setHeaderTitle(String HeaderTitle) {
        this.mHeaderTitle = HeaderTitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getHeaderTitle() {
        return mHeaderTitle;
    }
    public void setBottomText(String BottomText) {
        this.mBottomText = BottomText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public String getBottomText() {
        return mBottomText;
    }
    public void setTitleText(String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public String getTitleText() {
        return mTitleText;
    }
    public void setConfirmClickListener(android.view.View.OnClickListener ConfirmClickListener) {
        this.mConfirmClickListener = ConfirmClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getConfirmClickListener() {
        return mConfirmClickListener;
    }
    public void setPrimaryText(String PrimaryText) {
        this.mPrimaryText = PrimaryText;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public String getPrimaryText() {
        return mPrimaryText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialog((com.quanonix.ticket.databinding.PopPayDetailDialogBinding) object, fieldId);
            case 1 :
                return onChangeHeader((com.quanonix.ticket.databinding.IncludeHeaderBackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts here; it sets 0x1 and returns true, and every other field id returns
     * false without marking anything.
     */
    private boolean onChangeDialog(com.quanonix.ticket.databinding.PopPayDetailDialogBinding DialogBinding, int fieldId) {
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
    /**
     * Same rule for the header as for the dialog, but it sets bit 0x2.
     */
    private boolean onChangeHeader(com.quanonix.ticket.databinding.IncludeHeaderBackBinding HeaderBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen together under the lock. A setter that runs during this
        // pass ORs its bit into the fresh mask and gets handled on the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The variables are copied into locals so that the whole pass uses one consistent set of
        // values.
        android.view.View.OnClickListener backClickListener = mBackClickListener;
        // The default 0 equals View.VISIBLE, so a null detailVisible leaves the detail views
        // shown.
        int detailVisibleViewVISIBLEViewGONE = 0;
        Skin skin = mSkin;
        android.view.View.OnClickListener footerClickListener = mFooterClickListener;
        Boolean detailVisible = mDetailVisible;
        String headerTitle = mHeaderTitle;
        String bottomText = mBottomText;
        SkinBase skinSkinBtNextSelectorModule = null;
        String titleText = mTitleText;
        android.view.View.OnClickListener confirmClickListener = mConfirmClickListener;
        String primaryText = mPrimaryText;

        // The skin's selector module is fetched only when the skin changed or on a full refresh.
        // With a null skin it stays null, and setSkinBg receives null.
        if ((dirtyFlags & 0x808L) != 0) {
            if (skin != null) {
                skinSkinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
            }
        }
        if ((dirtyFlags & 0x820L) != 0) {
            if((dirtyFlags & 0x820L) != 0) {
                if(detailVisible != null && detailVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if (detailVisible != null) {
                // Example: setDetailVisible(false) sets 0x20. The mask 0x820 matches, this yields
                // View.GONE, and both detail views are hidden further down.
                detailVisibleViewVISIBLEViewGONE = detailVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Each test pairs one variable's bit with 0x800. For example, setTitleText sets 0x100, and
        // 0x100 & 0x900 is nonzero, so the dialog's left text updates. Bits belonging to other
        // variables skip this call.
        if ((dirtyFlags & 0x900L) != 0) {
            popPayDetailDialog.setLeftText(titleText);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            popPayDetailDialog.setRightText(primaryText);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            popPayDetailDialog.setTitleText(bottomText);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            popPayDetailDialog.setClickListener(footerClickListener);
        }
        // One skin change fans out to three places: the dialog, the submit button background and
        // the header.
        if ((dirtyFlags & 0x808L) != 0) {
            popPayDetailDialog.setSkin(skin);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinBg((android.view.View) this.submitButton, skinSkinBtNextSelectorModule);
            includeHeaderBack.setSkin(skin);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            includeHeaderBack.setTitle(headerTitle);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            includeHeaderBack.setClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            this.detailLayout.setVisibility(detailVisibleViewVISIBLEViewGONE);
            this.detailView.setVisibility(detailVisibleViewVISIBLEViewGONE);
        }
        // The confirm listener is attached to both the remark field and the bottom bar, so the two
        // are always updated together.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.remarkEdit.setOnClickListener(confirmClickListener);
            this.bottomLayout.setOnClickListener(confirmClickListener);
        }
        // The nested bindings are flushed at the end of every pass, so the values pushed into them
        // above take effect in the same pass.
        includeHeaderBack.executePendingBindings();
        popPayDetailDialog.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Uses the default binding component and attaches to the parent according to attachToRoot.
     */
    public static ActivityConfirmOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflating through DataBindingUtil with the parent lets the layout read its layout parameters
     * from root before it is attached.
     */
    public static ActivityConfirmOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityConfirmOrderBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_confirm_order, root, attachToRoot, bindingComponent);
    }
    public static ActivityConfirmOrderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then goes through bind, so the tag check below
     * applies.
     */
    public static ActivityConfirmOrderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_confirm_order, null, false), bindingComponent);
    }
    public static ActivityConfirmOrderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConfirmOrderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's tag string. Otherwise, and also when the
        // tag is null, it throws a RuntimeException that includes the tag it found, which keeps a
        // view from another layout from being cast into these slots.
        if (!"layout/activity_confirm_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConfirmOrderBinding(bindingComponent, view);
    }
}
