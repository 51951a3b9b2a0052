/*
 * Binds one payment-tool row to a PayToolVo and routes the row's two click targets to two
 * AdapterItemListener handlers, passing the quantity value. Setters store a variable and set its
 * dirty bit. The member card found inside the pay tool is registered for change notifications
 * while the bindings run. executeBindings snapshots the bits, reads the pay tool, derives text,
 * colours and visibility for about seventeen views, and then writes only the groups whose inputs
 * changed. A click reaches _internalCallbackOnClick through one of two listener objects, and that
 * method reads the current handler and quantity at click time.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class ListitemMvvmPaytoolBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null: the layout has no included layouts and no extra views looked up
     * by id.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout rootLayout;
    private final LinearLayout headLayout;
    private final LinearLayout balanceLayout;
    private final TextView balanceLabelView;
    private final TextView balanceView;
    private final IconfontTextView selectIconView;
    private final TextView actionView;
    private final TextView disabledView;
    private final View lastDividerView;
    private final TextView headNameView;
    private final LinearLayout clickableLayout;
    private final ImageView iconView;
    private final TextView nameView;
    private final TextView activityTagView;
    private final LinearLayout platformLayout;
    private final TextView platformNameView;
    private final TextView cardNumberView;
    // variables
    private AdapterItemListener secondaryHandler;
    private PayToolVo payTool;
    private java.lang.Integer quantity;
    private AdapterItemListener primaryHandler;
    // listeners
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener secondaryClickListener;

    public final View dividerView;
    /**
     * Bits: 0x1 member card changed, 0x2 primary handler, 0x4 pay tool, 0x8 quantity, 0x10
     * secondary handler, 0x20 full refresh. The view-writing groups in executeBindings test only
     * 0x1, 0x4 and 0x20, so handler and quantity changes alter no view. Their new values are read
     * when a click happens.
     */
    private long mDirtyFlags = -1L;

    public ListitemMvvmPaytoolBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The 18 bound views come back by fixed position, with the root at index 0 and the two
        // dividers at 16 and 17.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.dividerView = (View) bindings[16];
        this.dividerView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headLayout = (LinearLayout) bindings[1];
        this.headLayout.setTag(null);
        this.balanceLayout = (LinearLayout) bindings[10];
        this.balanceLayout.setTag(null);
        this.balanceLabelView = (TextView) bindings[11];
        this.balanceLabelView.setTag(null);
        this.balanceView = (TextView) bindings[12];
        this.balanceView.setTag(null);
        this.selectIconView = (IconfontTextView) bindings[13];
        this.selectIconView.setTag(null);
        this.actionView = (TextView) bindings[14];
        this.actionView.setTag(null);
        this.disabledView = (TextView) bindings[15];
        this.disabledView.setTag(null);
        this.lastDividerView = (View) bindings[17];
        this.lastDividerView.setTag(null);
        this.headNameView = (TextView) bindings[2];
        this.headNameView.setTag(null);
        this.clickableLayout = (LinearLayout) bindings[3];
        this.clickableLayout.setTag(null);
        this.iconView = (ImageView) bindings[4];
        this.iconView.setTag(null);
        this.nameView = (TextView) bindings[5];
        this.nameView.setTag(null);
        this.activityTagView = (TextView) bindings[6];
        this.activityTagView.setTag(null);
        this.platformLayout = (LinearLayout) bindings[7];
        this.platformLayout.setTag(null);
        this.platformNameView = (TextView) bindings[8];
        this.platformNameView.setTag(null);
        this.cardNumberView = (TextView) bindings[9];
        this.cardNumberView.setTag(null);
        setRootTag(root);
        // listeners
        primaryClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        secondaryClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must run after the listeners exist, because the first pass attaches them under bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the full-refresh bit, which passes every mask in
            // executeBindings: 0x24, 0x25 and 0x20.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Four variable ids are accepted; any other id returns false and leaves the row unchanged.
        switch (variableId) {
            case 118:
                setSecondaryHandler((AdapterItemListener) variable);
                return true;
            case 134:
                setPayTool((PayToolVo) variable);
                return true;
            case 139:
                setQuantity((java.lang.Integer) variable);
                return true;
            case 123:
                setPrimaryHandler((AdapterItemListener) variable);
                return true;
            default:
                return false;
        }
    }

    public void setSecondaryHandler(AdapterItemListener secondaryHandler) {
        this.secondaryHandler = secondaryHandler;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    public AdapterItemListener getSecondaryHandler() {
        return this.secondaryHandler;
    }

    public void setPayTool(PayToolVo payTool) {
        // The pay tool itself is not registered for change notifications, so a property change
        // inside it shows only after this setter or invalidateAll runs again. Its member card is
        // registered during executeBindings.
        this.payTool = payTool;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    public PayToolVo getPayTool() {
        return this.payTool;
    }

    public void setQuantity(java.lang.Integer quantity) {
        this.quantity = quantity;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public java.lang.Integer getQuantity() {
        return this.quantity;
    }

    public void setPrimaryHandler(AdapterItemListener primaryHandler) {
        this.primaryHandler = primaryHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    public AdapterItemListener getPrimaryHandler() {
        return this.primaryHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePayToolMemberCard((MemberCardVo) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the member card sets bit 0x1, which causes a pass that rereads and
     * rebinds the card number.
     */
    private boolean onChangePayToolMemberCard(MemberCardVo payToolMemberCard, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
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
        synchronized (this) {
            // The bits are copied and cleared under the setters' lock, so a setter racing with
            // this pass sets its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdapterItemListener primaryHandler = this.primaryHandler;
        com.quanonix.ticket.app.presenter.vModel.PayToolVo payTool = this.payTool;
        java.lang.Integer quantity = this.quantity;
        AdapterItemListener secondaryHandler = this.secondaryHandler;
        boolean selectIconHidden = false;
        int payToolIconResoutceId = 0;
        int dividerViewVisibility = 0;
        java.lang.String payToolPayToolName = null;
        int payToolBalanceColor = 0;
        boolean payToolNotCardPlatformType = false;
        int headLayoutVisibility = 0;
        int payToolSelectColor = 0;
        java.lang.String payToolHeadName = null;
        boolean payToolCardPlatformType = false;
        int nameVisibility = 0;
        int payToolSelectText = 0;
        int lastDividerViewVisibility = 0;
        int disabledViewVisibility = 0;
        boolean payToolEnable = false;
        java.lang.String payToolActivityTag = null;
        boolean payToolBalanceEnabled = false;
        java.lang.String payToolBalance = null;
        java.lang.String memberCardCardNumber = null;
        boolean payToolNotEnabled = false;
        int platformVisibility = 0;

        // 0x25 covers a member-card change as well as a pay-tool change or full refresh. The inner
        // 0x24 block recomputes all pay-tool values, and the code after it only handles the member
        // card.
        if ((dirtyFlags & 0x25L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                boolean payToolIsLast = false;
                // With a null pay tool every value stays at its default. The head layout and
                // platform views are then hidden, name and icon shown, disabled text shown,
                // dividerView visible and lastDividerView invisible.
                if (payTool != null) {
                    // read payTool.payToolName
                    payToolPayToolName = payTool.getPayToolName();
                    // read payTool.balanceColor
                    payToolBalanceColor = payTool.getBalanceColor();
                    // read payTool.selectColor
                    payToolSelectColor = payTool.selectColor;
                    // read payTool.cardPlatformType
                    payToolCardPlatformType = payTool.isCardPlatformType();
                    // read payTool.headName
                    payToolHeadName = payTool.getHeadName();
                    // read payTool.selectText
                    payToolSelectText = payTool.selectText;
                    // read payTool.enable
                    payToolEnable = payTool.isEnable();
                    // read payTool.activityTag
                    payToolActivityTag = payTool.getActivityTag();
                    // read payTool.enable
                    payToolBalanceEnabled = payTool.isEnable();
                    // read payTool.balance
                    payToolBalance = payTool.balance;
                    // read payTool.iconResoutceId
                    payToolIconResoutceId = payTool.getIconResoutceId();
                    // read payTool.isLast
                    payToolIsLast = payTool.isLast();
                }
                // The high bits OR-ed here exist only in the local copy and record branch choices.
                // Later steps test two of them: 0x10000000 (not a platform card) and, further
                // down, 0x40/0x100 and 0x100000000.
                if ((dirtyFlags & 0x24L) != 0) {
                    if(payToolCardPlatformType) {
                            dirtyFlags = dirtyFlags | 0x80000L | 0x20000000L | 0x80000000L;
                    }
                    else {
                            dirtyFlags = dirtyFlags | 0x40000L | 0x10000000L | 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    if(payToolBalanceEnabled) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    if(payToolIsLast) {
                            dirtyFlags = dirtyFlags | 0x2000L | 0x200000L;
                    }
                    else {
                            dirtyFlags = dirtyFlags | 0x1000L | 0x100000L;
                    }
                }
                // read !payTool.cardPlatformType
                payToolNotCardPlatformType = !payToolCardPlatformType;
                // read payTool.cardPlatformType ? View.GONE : View.VISIBLE
                nameVisibility = ((payToolCardPlatformType) ? (View.GONE) : (View.VISIBLE));
                // read payTool.cardPlatformType ? View.VISIBLE : View.GONE
                platformVisibility = ((payToolCardPlatformType) ? (View.VISIBLE) : (View.GONE));
                // read payTool.headName != null
                boolean payToolHeadNameNotNull = (payToolHeadName) != (null);
                // read payTool.enable ? View.GONE : View.VISIBLE
                disabledViewVisibility = ((payToolBalanceEnabled) ? (View.GONE) : (View.VISIBLE));
                // read !payTool.enable
                payToolNotEnabled = !payToolBalanceEnabled;
                // read payTool.isLast ? View.INVISIBLE : View.VISIBLE
                dividerViewVisibility = ((payToolIsLast) ? (View.INVISIBLE) : (View.VISIBLE));
                // read payTool.isLast ? View.VISIBLE : View.INVISIBLE
                lastDividerViewVisibility = ((payToolIsLast) ? (View.VISIBLE) : (View.INVISIBLE));
                if ((dirtyFlags & 0x24L) != 0) {
                    if(payToolNotCardPlatformType) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    if(payToolHeadNameNotNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    if(payToolNotEnabled) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read (payTool.headName != null) ? View.VISIBLE : View.GONE
                headLayoutVisibility = ((payToolHeadNameNotNull) ? (View.VISIBLE) : (View.GONE));
            }
                // This part runs even when only the member card changed (bit 0x1), so the card
                // number can be refreshed without recomputing the rest of the row.
                com.quanonix.ticket.app.presenter.vModel.MemberCardVo payToolMemberCard = null;
                if (payTool != null) {
                    // read payTool.memberCard
                    payToolMemberCard = payTool.getMemberCardVo();
                }

                // Moves the change listener to the pay tool's current member card as local field
                // 0, or drops it when there is none, so edits to the card reach onFieldChange.
                updateRegistration(0, payToolMemberCard);

                if (payToolMemberCard != null) {
                    // read payTool.memberCard.cardNumber
                    memberCardCardNumber = payToolMemberCard.getCardNumber();
                }
        }
        // the activity tag is hidden for platform cards or when there is no tag
        boolean activityTagHidden = false;
        // Bit 0x10000000 is set only for a pay tool that is not a platform card; for platform
        // cards the tag is forced hidden at the later check.
        if ((dirtyFlags & 0x10000000L) != 0) {
                // read payTool.activityTag == null
                activityTagHidden = payToolActivityTag == null;
        }
        // the action view is hidden for non-platform cards or when no recharge is needed
        boolean actionHidden = false;
        // 0x40 marks a platform card and 0x100 marks an enabled tool, so isNeedRechaege is read
        // only if at least one holds. Example: a disabled non-platform tool skips the read, and
        // the select icon is hidden later because the tool is disabled.
        if ((dirtyFlags & 0x140L) != 0) {

                if (payTool != null) {
                    // read payTool.isNeedRechaege
                    selectIconHidden = payTool.isNeedRechaege();
                }
                // For a platform card the action view starts hidden unless a recharge is needed.
                if ((dirtyFlags & 0x40L) != 0) {
                    // read !payTool.isNeedRechaege()
                    actionHidden = !selectIconHidden;
                }
        }
        int selectIconViewVisibility = 0;
        // Final select icon rule: it shows only when the tool is enabled and, where isNeedRechaege
        // was read, no recharge is needed. Example: enabled, platform card, needs recharge gives
        // GONE.
        if ((dirtyFlags & 0x24L) != 0) {
            if (payToolNotCardPlatformType) {
                actionHidden = true;
            }
            if (payToolNotEnabled) {
                selectIconHidden = true;
            }
            if (payToolCardPlatformType) {
                activityTagHidden = true;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if(actionHidden) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if(selectIconHidden) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if(activityTagHidden) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            selectIconViewVisibility = ((selectIconHidden) ? (View.GONE) : (View.VISIBLE));
        }
        else {
            // Outside a pay-tool refresh these values are not applied to any view, because the
            // view writes below also require 0x24.
            activityTagHidden = false;
            actionHidden = false;
            selectIconViewVisibility = 0;
        }
        int actionViewVisibility = 0;
        if ((dirtyFlags & 0x24L) != 0) {
            // the action view is also hidden while the pay tool is disabled
            if (actionHidden) {
                // Here payToolNotEnabled is reused as the combined hide flag for the action view;
                // disabledViewVisibility was already computed from payToolBalanceEnabled, so it is
                // unaffected. Example: platform card, needs recharge, enabled gives VISIBLE; any
                // of the three false gives GONE.
                payToolNotEnabled = true;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if(payToolNotEnabled) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            actionViewVisibility = ((payToolNotEnabled) ? (View.GONE) : (View.VISIBLE));
        }
        boolean activityTagViewHidden = false;
        // Bit 0x100000000 is set only when the tag was not already hidden. In that case a null pay
        // tool or isCanUse false also hides the tag.
        if ((dirtyFlags & 0x100000000L) != 0) {
                // read !payTool.isCanUse()
                activityTagViewHidden = ((payTool != null) ? (!payTool.isCanUse()) : (true));
        }
        int activityTagViewVisibility = 0;
        // Net rule: the activity tag shows only for a non-platform tool with a non-null tag whose
        // isCanUse is true.
        if ((dirtyFlags & 0x24L) != 0) {
            if (activityTagHidden) {
                activityTagViewHidden = true;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if(activityTagViewHidden) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            activityTagViewVisibility = ((activityTagViewHidden) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x24L) != 0) {

            this.dividerView.setVisibility(dividerViewVisibility);
            this.headLayout.setVisibility(headLayoutVisibility);
            // The balance block uses the same visibility as the platform layout, so it appears
            // only for platform cards, while the icon and name use the opposite value.
            this.balanceLayout.setVisibility(platformVisibility);
            this.balanceLabelView.setEnabled(payToolBalanceEnabled);
            this.balanceView.setEnabled(payToolBalanceEnabled);
            TextViewBindingAdapter.setText(this.balanceView, payToolBalance);
            this.balanceView.setTextColor(payToolBalanceColor);
            this.selectIconView.setText(payToolSelectText);
            this.selectIconView.setTextColor(payToolSelectColor);
            this.selectIconView.setVisibility(selectIconViewVisibility);
            this.actionView.setVisibility(actionViewVisibility);
            this.disabledView.setVisibility(disabledViewVisibility);
            this.lastDividerView.setVisibility(lastDividerViewVisibility);
            TextViewBindingAdapter.setText(this.headNameView, payToolHeadName);
            this.iconView.setEnabled(payToolEnable);
            this.iconView.setVisibility(nameVisibility);
            BindingAdapters.setImgResource(this.iconView, payToolIconResoutceId);
            this.nameView.setEnabled(payToolEnable);
            TextViewBindingAdapter.setText(this.nameView, payToolPayToolName);
            this.nameView.setVisibility(nameVisibility);
            this.activityTagView.setEnabled(payToolEnable);
            TextViewBindingAdapter.setText(this.activityTagView, payToolActivityTag);
            this.activityTagView.setVisibility(activityTagViewVisibility);
            this.platformLayout.setVisibility(platformVisibility);
            this.platformNameView.setEnabled(payToolEnable);
            TextViewBindingAdapter.setText(this.platformNameView, payToolPayToolName);
            this.cardNumberView.setEnabled(payToolEnable);
        }
        // Click listeners are attached only on a full refresh, which includes construction.
        // Replacing a handler later needs no re-attach because the callback reads the handler
        // field at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.actionView.setOnClickListener(primaryClickListener);
            this.clickableLayout.setOnClickListener(secondaryClickListener);
        }
        // The card number is written on a member-card change as well as a pay-tool change, and
        // becomes null when there is no pay tool or member card.
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.cardNumberView, memberCardCardNumber);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields into locals before use. A null handler makes the click do
        // nothing, and quantity is passed on as stored, even when it is null.
        switch(sourceId) {
            case 2: {
                AdapterItemListener primaryHandler = this.primaryHandler;
                java.lang.Integer quantity = this.quantity;
                // primaryHandler != null
                boolean primaryHandlerJavaLangObjectNull = false;



                primaryHandlerJavaLangObjectNull = (primaryHandler) != (null);
                if (primaryHandlerJavaLangObjectNull) {


                    // The action view's click reaches this case; it carries source id 2 from the
                    // constructor.
                    primaryHandler.onItemClick(quantity);
                }
                break;
            }
            case 1: {
                java.lang.Integer quantity = this.quantity;
                AdapterItemListener secondaryHandler = this.secondaryHandler;
                // secondaryHandler != null
                boolean secondaryHandlerJavaLangObjectNull = false;



                secondaryHandlerJavaLangObjectNull = (secondaryHandler) != (null);
                if (secondaryHandlerJavaLangObjectNull) {


                    // The clickable layout's click reaches this case; it carries source id 1.
                    secondaryHandler.onItemClick(quantity);
                }
                break;
            }
        }
    }

    public static ListitemMvvmPaytoolBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemMvvmPaytoolBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListitemMvvmPaytoolBinding)DataBindingUtil.inflate(inflater, R.layout.listitem_mvvm_paytool, root, attachToRoot, bindingComponent);
    }
    public static ListitemMvvmPaytoolBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemMvvmPaytoolBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.listitem_mvvm_paytool, null, false), bindingComponent);
    }
    public static ListitemMvvmPaytoolBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemMvvmPaytoolBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged for this exact layout is accepted; any other tag, or no tag,
        // throws a RuntimeException.
        if (!"layout/listitem_mvvm_paytool_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemMvvmPaytoolBinding(bindingComponent, view);
    }


    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
