/*
 * Binds the confirm-good-order layout to its views and to nine bindable variables. The constructor
 * maps the inflated hierarchy into one array, keeps typed references to views and two included
 * sub-bindings, and then forces a first full pass. Each setter stores its value, ORs one bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and pushes only the changed values into views and the included bindings. Changes reported by the
 * included bindings arrive through onFieldChange as bits 0 and 1. The static inflate and bind
 * methods are the entry points, and bind checks the root tag before constructing.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

public class ActivityConfirmGoodOrderBinding extends ViewDataBinding {
    /**
     * Shared by every instance and filled once in the static block, so it is complete before any
     * constructor calls mapBindings.
     */
    private static final IncludedLayouts INCLUDES =
        new IncludedLayouts(29);
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both includes sit under the view at slot 0 and land in binding slots 7 and 8, which is
        // where the constructor reads includeHeaderBack and popPayDetail.
        INCLUDES.setIncludes(0, 
            new String[] {"include_header_back", "pop_pay_detail_dialog"},
            new int[] {7, 8},
            new int[] {R.layout.include_header_back, R.layout.pop_pay_detail_dialog});
        // Maps view ids to fixed slots for views that carry an id but no binding expression.
        // mapBindings stores each such view at its index, so acgo_total_tv ends up in bindings[27]
        // and is read back as totalText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right_arrow, 9);
        sViewsWithIds.put(R.id.acgo_invoice_information_tv, 10);
        sViewsWithIds.put(R.id.acgo_invoice_right_arrow, 11);
        sViewsWithIds.put(R.id.acgo_good_layout, 12);
        sViewsWithIds.put(R.id.acgo_good_fee_tv, 13);
        sViewsWithIds.put(R.id.acgo_good_price_tv, 14);
        sViewsWithIds.put(R.id.acgo_select_fav_layout, 15);
        sViewsWithIds.put(R.id.acgo_select_fav_type_tv, 16);
        sViewsWithIds.put(R.id.acgo_right_arrow, 17);
        sViewsWithIds.put(R.id.acgo_refund_layout, 18);
        sViewsWithIds.put(R.id.acgo_refund_icon, 19);
        sViewsWithIds.put(R.id.acgo_refund_message, 20);
        sViewsWithIds.put(R.id.aco_dark_view, 21);
        sViewsWithIds.put(R.id.acgo_line, 22);
        sViewsWithIds.put(R.id.acgo_pay_layout, 23);
        sViewsWithIds.put(R.id.aco_show_detail_layout, 24);
        sViewsWithIds.put(R.id.aco_show_detail_arrow_image, 25);
        sViewsWithIds.put(R.id.acgo_total_text_tv, 26);
        sViewsWithIds.put(R.id.acgo_total_tv, 27);
    }
    // views
    public final android.view.View rootView;
    public final android.widget.Button confirmButton;
    public final android.widget.TextView goodFeeText;
    public final android.widget.RelativeLayout goodLayout;
    public final android.widget.TextView goodPriceText;
    public final com.quanonix.ticket.databinding.IncludeHeaderBackBinding includeHeaderBack;
    public final android.widget.LinearLayout maskLayout;
    public final android.view.View maskView;
    public final android.widget.TextView invoiceInfoText;
    public final com.quanonix.ticket.common.widget.IconfontTextView invoiceArrow;
    public final android.view.View divider;
    public final android.widget.LinearLayout payLayout;
    public final android.widget.EditText remarkInput;
    public final com.quanonix.ticket.common.widget.IconfontTextView refundIcon;
    public final android.widget.LinearLayout refundLayout;
    public final android.widget.TextView refundMessage;
    public final com.quanonix.ticket.common.widget.IconfontTextView rightArrow;
    public final android.widget.RelativeLayout favLayout;
    public final android.widget.TextView favTypeText;
    public final android.widget.TextView totalLabelText;
    public final android.widget.TextView totalText;
    public final android.view.View darkView;
    public final com.quanonix.ticket.databinding.PopPayDetailDialogBinding popPayDetail;
    public final com.quanonix.ticket.common.widget.IconfontTextView detailArrow;
    public final android.widget.LinearLayout detailLayout;
    private final android.widget.RelativeLayout contentLayout;
    private final android.widget.LinearLayout footerLayout;
    /**
     * Besides remarkInput, this is the view that receives submitListener in executeBindings.
     */
    private final android.widget.RelativeLayout bottomBar;
    public final com.quanonix.ticket.common.widget.IconfontTextView arrowIcon;
    // variables
    private com.quanonix.ticket.app.base.Skin skin;
    /**
     * These values are read only in executeBindings, which copies each one into a local before
     * using it.
     */
    private android.view.View.OnClickListener backListener;
    private java.lang.String subtitle;
    private java.lang.Boolean led;
    private java.lang.String headerTitle;
    private java.lang.String priceText;
    private java.lang.String remark;
    private android.view.View.OnClickListener submitListener;
    private android.view.View.OnClickListener payListener;
    // dirty bits, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;

    public ActivityConfirmGoodOrderBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable local fields, matching the two ids, 0 and 1, handled
        // in onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the root once and fills a 28-slot array. Tagged views go in by their tag index,
        // id-only views by sViewsWithIds, and included layouts as their own binding objects in
        // slots 7 and 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, INCLUDES, sViewsWithIds);
        this.rootView = (android.view.View) bindings[1];
        // Views bound by expressions carry a tag used only for mapping, so it is cleared once the
        // reference is taken. Views without expressions are never tagged and are left alone.
        this.rootView.setTag(null);
        this.confirmButton = (android.widget.Button) bindings[6];
        this.confirmButton.setTag(null);
        this.goodFeeText = (android.widget.TextView) bindings[13];
        this.goodLayout = (android.widget.RelativeLayout) bindings[12];
        this.goodPriceText = (android.widget.TextView) bindings[14];
        this.includeHeaderBack = (com.quanonix.ticket.databinding.IncludeHeaderBackBinding) bindings[7];
        this.maskLayout = (android.widget.LinearLayout) bindings[5];
        this.maskLayout.setTag(null);
        this.maskView = (android.view.View) bindings[4];
        this.maskView.setTag(null);
        this.invoiceInfoText = (android.widget.TextView) bindings[10];
        this.invoiceArrow = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[11];
        this.divider = (android.view.View) bindings[22];
        this.payLayout = (android.widget.LinearLayout) bindings[23];
        this.remarkInput = (android.widget.EditText) bindings[3];
        this.remarkInput.setTag(null);
        this.refundIcon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[19];
        this.refundLayout = (android.widget.LinearLayout) bindings[18];
        this.refundMessage = (android.widget.TextView) bindings[20];
        this.rightArrow = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[17];
        this.favLayout = (android.widget.RelativeLayout) bindings[15];
        this.favTypeText = (android.widget.TextView) bindings[16];
        this.totalLabelText = (android.widget.TextView) bindings[26];
        this.totalText = (android.widget.TextView) bindings[27];
        this.darkView = (android.view.View) bindings[21];
        this.popPayDetail = (com.quanonix.ticket.databinding.PopPayDetailDialogBinding) bindings[8];
        this.detailArrow = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[25];
        this.detailLayout = (android.widget.LinearLayout) bindings[24];
        this.contentLayout = (android.widget.RelativeLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        this.bottomBar = (android.widget.RelativeLayout) bindings[2];
        this.bottomBar.setTag(null);
        this.arrowIcon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[9];
        // Links this binding to the root view so DataBindingUtil can later find it from that view.
        setRootTag(root);
        // Schedules the first pass. Without it the views would keep their layout defaults until a
        // setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x800 rather than ORing is enough, because every mask in
                // executeBindings includes bit 11. One pass therefore rebinds every value and also
                // runs the setHidden(true) step that depends on bit 11 alone.
                mDirtyFlags = 0x800L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately
        // before the rebind is requested.
        includeHeaderBack.invalidateAll();
        popPayDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first under the lock, then each include. The result is false only
        // when all three have nothing pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeaderBack.hasPendingBindings()) {
            return true;
        }
        if (popPayDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can tell the variable
        // was not taken. A value of the wrong type fails at the cast with a ClassCastException.
        boolean variableSet = true;
            switch(variableId) {
                case 109 :
                    setBackListener((android.view.View.OnClickListener) variable);
                    break;
                case 172 :
                    setSkin((com.quanonix.ticket.app.base.Skin) variable);
                    break;
                case 47 :
                    setSubtitle((java.lang.String) variable);
                    break;
                case 174 :
                    setLed((java.lang.Boolean) variable);
                    break;
                case 72 :
                    setHeaderTitle((java.lang.String) variable);
                    break;
                case 45 :
                    setPriceText((java.lang.String) variable);
                    break;
                case 46 :
                    setRemark((java.lang.String) variable);
                    break;
                case 111 :
                    setSubmitListener((android.view.View.OnClickListener) variable);
                    break;
                case 110 :
                    setPayListener((android.view.View.OnClickListener) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its bit, notify observers with the
     * same id that setVariable dispatches on, then requestRebind. requestRebind schedules
     * executeBindings rather than running it, so several setters in a row share one pass.
     */
    public void setBackListener(android.view.View.OnClickListener backListener) {
        this.backListener = backListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getBackListener() {
        return backListener;
    }
    public void setSkin(com.quanonix.ticket.app.base.Skin skin) {
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return skin;
    }
    public void setPayListener(android.view.View.OnClickListener payListener) {
        this.payListener = payListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getPayListener() {
        return payListener;
    }
    /**
     * Null is accepted. executeBindings then leaves ledVisibleViewGone at 0, which is
     * View.VISIBLE, so a null value shows the mask views just as true does.
     */
    public void setLed(java.lang.Boolean led) {
        this.led = led;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    public java.lang.Boolean getLed() {
        return led;
    }
    public void setHeaderTitle(java.lang.String headerTitle) {
        this.headerTitle = headerTitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public java.lang.String getHeaderTitle() {
        return headerTitle;
    }
    public void setSubtitle(java.lang.String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public java.lang.String getSubtitle() {
        return subtitle;
    }
    public void setPriceText(java.lang.String priceText) {
        this.priceText = priceText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public java.lang.String getPriceText() {
        return priceText;
    }
    public void setSubmitListener(android.view.View.OnClickListener submitListener) {
        this.submitListener = submitListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getSubmitListener() {
        return submitListener;
    }
    public void setRemark(java.lang.String remark) {
        this.remark = remark;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public java.lang.String getRemark() {
        return remark;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change mattered and a rebind is needed. An
        // unknown localFieldId returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePopPayDetail((com.quanonix.ticket.databinding.PopPayDetailDialogBinding) object, fieldId);
            case 1 :
                return onChangeIncludeHeaderBack((com.quanonix.ticket.databinding.IncludeHeaderBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePopPayDetail(com.quanonix.ticket.databinding.PopPayDetailDialogBinding popPayDetail, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0. Any other field id coming from the included binding
            // returns false and leaves the flags unchanged.
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeaderBack(com.quanonix.ticket.databinding.IncludeHeaderBackBinding includeHeaderBack, int fieldId) {
        switch (fieldId) {
            // Same rule as for popPayDetail, but recorded in bit 1.
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of having them wiped at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ledVisibleViewGone = 0;
        android.view.View.OnClickListener backListener = this.backListener;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        android.view.View.OnClickListener payListener = this.payListener;
        java.lang.Boolean led = this.led;
        java.lang.String headerTitle = this.headerTitle;
        java.lang.String subtitle = this.subtitle;
        java.lang.String priceText = this.priceText;
        android.view.View.OnClickListener submitListener = this.submitListener;
        java.lang.String remark = this.remark;
        // Stays null when skin is null or unchanged, and setSkinBg then receives null.
        com.quanonix.ticket.common.skin.SkinBase skinSkinBtNextSelectorModule = null;

        // 0x808 combines the skin bit 0x8 with the constant bit 0x800, so the module is fetched
        // only after setSkin or invalidateAll.
        if ((dirtyFlags & 0x808L) != 0) {
                if (skin != null) {
                    skinSkinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
                }
        }
        // 0x820 is the led bit 0x20 plus 0x800. Example: after setLed(false) the flags are 0x20,
        // the test passes and the branch below takes GONE.
        if ((dirtyFlags & 0x820L) != 0) {
                if ((dirtyFlags & 0x820L) != 0) {
                    // flags 12/13 record which branch of led was taken
                    if (led != null && led) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // led ? View.VISIBLE : View.GONE
                if (led != null) {
                    // For example, true yields VISIBLE and false yields GONE. Unboxing is guarded
                    // by the null check above.
                    ledVisibleViewGone = (led) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
        }
        if ((dirtyFlags & 0x808L) != 0) {
            // The confirm button gets only the module taken from skin, while both included
            // bindings receive the whole skin object in the same step.
            BindingAdapters.setSkinBg(this.confirmButton, skinSkinBtNextSelectorModule);
            this.includeHeaderBack.setSkin(skin);
            this.popPayDetail.setSkin(skin);
        }
        // 0x840 is headerTitle's bit 0x40 plus the constant bit.
        if ((dirtyFlags & 0x840L) != 0) {
            // 传递参数设置标题

            this.includeHeaderBack.setTitle(headerTitle);
        }
        // 0x804 is backListener's bit 0x4 plus the constant bit. A null listener is passed on
        // unchanged.
        if ((dirtyFlags & 0x804L) != 0) {
            // 传递参数设置点击事件

            this.includeHeaderBack.setClickListener(backListener);
        }
        if ((dirtyFlags & 0x820L) != 0) {
                // Both views share one computed value, so they always show or hide together.
                this.maskLayout.setVisibility(ledVisibleViewGone);
                this.maskView.setVisibility(ledVisibleViewGone);

        }
        // 0xa00 is submitListener's bit 0x200 plus 0x800. The same listener is set on remarkInput
        // and on bottomBar.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.remarkInput.setOnClickListener(submitListener);
            this.bottomBar.setOnClickListener(submitListener);
        }
        // 0x810 is payListener's bit 0x10 plus the constant bit.
        if ((dirtyFlags & 0x810L) != 0) {
            this.popPayDetail.setClickListener(payListener);
        }
        // 0x900 is priceText's bit 0x100 plus 0x800. priceText goes to the left text of the pay
        // detail binding.
        if ((dirtyFlags & 0x900L) != 0) {
            this.popPayDetail.setLeftText(priceText);
        }
        // 0xc00 is remark's bit 0x400 plus 0x800. remark goes to the right text.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.popPayDetail.setRightText(remark);
        }
        // 0x880 is subtitle's bit 0x80 plus 0x800. subtitle goes to the title text.
        if ((dirtyFlags & 0x880L) != 0) {
            this.popPayDetail.setTitleText(subtitle);
        }
        // Runs only when bit 11 is set, that is after invalidateAll. Each full rebind therefore
        // hides the pay detail again, while ordinary setter changes leave its hidden state alone.
        if ((dirtyFlags & 0x800L) != 0) {
            this.popPayDetail.setHidden(true);
        }
        // The includes run last, so the values just pushed into them are applied in this same pass
        // instead of waiting for their own schedule.
        includeHeaderBack.executePendingBindings();
        popPayDetail.executePendingBindings();
    }
    public static ActivityConfirmGoodOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component. Whether the view is attached to root is
        // left to attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConfirmGoodOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding through the constructor, so
        // the first pass is already scheduled on return.
        return (ActivityConfirmGoodOrderBinding)DataBindingUtil.inflate(inflater, R.layout.activity_confirm_good_order, root, attachToRoot, bindingComponent);
    }
    public static ActivityConfirmGoodOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConfirmGoodOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then goes through bind
        // and its tag check.
        return bind(inflater.inflate(R.layout.activity_confirm_good_order, null, false), bindingComponent);
    }
    public static ActivityConfirmGoodOrderBinding bind(android.view.View view) {
        // Only for a view whose hierarchy has not yet been bound to a binding object.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConfirmGoodOrderBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. A view from any other layout, or one with no
        // tag, throws a RuntimeException naming the tag it actually has.
        if (!"layout/activity_confirm_good_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConfirmGoodOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): popPayDetail
        flag 1 (0x2L): includeHeaderBack
        flag 2 (0x4L): backListener
        flag 3 (0x8L): skin
        flag 4 (0x10L): payListener
        flag 5 (0x20L): led
        flag 6 (0x40L): headerTitle
        flag 7 (0x80L): subtitle
        flag 8 (0x100L): priceText
        flag 9 (0x200L): submitListener
        flag 10 (0x400L): remark
        flag 11 (0x800L): constant bindings
    flag mapping end*/
}
