/*
 * Binds one list row that shows a card's creation amount to a MemberCardVo, an Integer position
 * and an AdapterItemListener. Each setter sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings copies and clears the bits, then refreshes the cinema name, discount, amount,
 * grade, stripes and logo. The card and its isFirst ObservableBoolean are watched through slots 0
 * and 1. The action text takes its color from the card color, a tap on it reports the current
 * index to the listener, and the static inflate and bind methods insist on the layout's root tag.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;

public class ListItemMemberCardCreateBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the one view found by id rather than by tag to position 11 of the bindings array, after
     * the eleven tagged views at 0 to 10.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lmc_member_card_layout, 11);
    }
    // views
    public final android.widget.LinearLayout memberCardLayout;
    public final android.widget.TextView gradeText;
    private final android.widget.LinearLayout cardLayout;
    private final android.widget.Space spacer;
    private final android.view.View stripeBottom;
    private final android.view.View stripeTop;
    private final android.widget.LinearLayout stripeMiddle;
    private final com.quanonix.ticket.common.widget.CircleImageView avatar;
    private final android.widget.TextView cinemaName;
    private final android.widget.TextView discountText;
    private final android.widget.TextView createAmount;
    private final android.widget.TextView actionText;
    /**
     * Created once with source id 1 and attached to actionText on a full refresh; a tap is routed
     * to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener clickHandler;
    // variables
    private com.quanonix.mvvm.adapter.listener.AdapterItemListener listener;
    private com.quanonix.ticket.app.presenter.vModel.MemberCardVo memberCard;
    /**
     * Feeds no view, so setting it only matters for the next tap on the action text.
     */
    private Integer index;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Collects the 12 views, clears the lookup tags on the tagged ones, records this binding on
     * the root, builds the click listener and calls invalidateAll so the first pass fills every
     * view.
     */
    public ListItemMemberCardCreateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the MemberCardVo and 1 for its isFirst flag, matching
        // onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, includes, sViewsWithIds);
        // Each position is fixed by the layout, and every cast must match the view type found
        // there.
        this.memberCardLayout = (android.widget.LinearLayout) bindings[11];
        this.gradeText = (android.widget.TextView) bindings[8];
        this.gradeText.setTag(null);
        this.cardLayout = (android.widget.LinearLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.spacer = (android.widget.Space) bindings[1];
        this.spacer.setTag(null);
        this.stripeBottom = (android.view.View) bindings[10];
        this.stripeBottom.setTag(null);
        this.stripeTop = (android.view.View) bindings[2];
        this.stripeTop.setTag(null);
        this.stripeMiddle = (android.widget.LinearLayout) bindings[3];
        this.stripeMiddle.setTag(null);
        this.avatar = (com.quanonix.ticket.common.widget.CircleImageView) bindings[4];
        this.avatar.setTag(null);
        this.cinemaName = (android.widget.TextView) bindings[5];
        this.cinemaName.setTag(null);
        this.discountText = (android.widget.TextView) bindings[6];
        this.discountText.setTag(null);
        this.createAmount = (android.widget.TextView) bindings[7];
        this.createAmount.setTag(null);
        this.actionText = (android.widget.TextView) bindings[9];
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        clickHandler = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bits are 0x1 card, 0x2 isFirst, 0x4 index, 0x8 listener and 0x10 full refresh; 0x10 alone
     * forces every view to update, because both masks tested in executeBindings include it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Bits 0x4 and 0x8 also count as pending, although they change no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 93, 97 and 153 select memberCard, index and listener; any other id is ignored and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
        case 93 :
            setMemberCard((com.quanonix.ticket.app.presenter.vModel.MemberCardVo) variable);
            break;
        case 97 :
            setIndex((Integer) variable);
            break;
        case 153 :
            setListener((com.quanonix.mvvm.adapter.listener.AdapterItemListener) variable);
            break;
        default:
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Moves slot 0's observer from the previous card to this one before storing it, so only the
     * bound card can mark the row dirty.
     */
    public void setMemberCard(com.quanonix.ticket.app.presenter.vModel.MemberCardVo MemberCard) {
        updateRegistration(0, MemberCard);
        this.memberCard = MemberCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.MemberCardVo getMemberCard() {
        return memberCard;
    }
    /**
     * Only the click path reads index, and it does so at tap time.
     */
    public void setIndex(Integer Index) {
        this.index = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public Integer getIndex() {
        return index;
    }
    /**
     * While the listener is null, taps on the action text are dropped.
     */
    public void setListener(com.quanonix.mvvm.adapter.listener.AdapterItemListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    public com.quanonix.mvvm.adapter.listener.AdapterItemListener getListener() {
        return listener;
    }

    /**
     * Slot 0 is the card and slot 1 its isFirst flag; a true result requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMemberCard((com.quanonix.ticket.app.presenter.vModel.MemberCardVo) object, fieldId);
            case 1 :
                return onChangeIsFirst((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-object field id 0 counts; a single-property notification returns false and
     * triggers no rebind.
     */
    private boolean onChangeMemberCard(com.quanonix.ticket.app.presenter.vModel.MemberCardVo object, int fieldId) {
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
     * Sets 0x2, which only the 0x13 mask contains, so a flag change refreshes the spacer alone.
     */
    private boolean onChangeIsFirst(android.databinding.ObservableBoolean object, int fieldId) {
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

    /**
     * Taking and zeroing the flags under the lock keeps bits that setters add during the pass for
     * the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberCardCardCinemaName = null;
        int memberCardShowGradeType = 0;
        int memberCardRoundPadding = 0;
        java.lang.String memberCardCardColor = null;
        com.quanonix.ticket.app.presenter.vModel.MemberCardVo memberCard = this.memberCard;
        java.lang.String memberCardCardCinemaLogo = null;
        int memberCardIsFirstVisibility = 0;
        java.lang.Integer index = this.index;
        java.lang.String memberCardCreateAmt = null;
        java.lang.String memberCardOptimalDiscountMessage = null;
        com.quanonix.mvvm.adapter.listener.AdapterItemListener listener = this.listener;

        android.databinding.ObservableBoolean memberCardIsFirst = null;
        boolean memberCardIsFirstGet = false;
        int memberCardDiscoveryPadding = 0;

        // Entered for a card change, an isFirst change or a full refresh.
        if ((dirtyFlags & 0x13L) != 0) {
            // The card's text, color and padding values are re-read only when the card changed or
            // a full refresh is due.
            if ((dirtyFlags & 0x11L) != 0) {
                // A null card leaves strings null and the grade and paddings at 0.
                if (memberCard != null) {
                    // read memberCard.cardCinemaName
                    memberCardCardCinemaName = memberCard.getCardCinemaName();
                    // read memberCard.showGradeType
                    memberCardShowGradeType = memberCard.getShowGradeType();
                    // read memberCard.roundPadding
                    memberCardRoundPadding = memberCard.roundPadding;
                    // read memberCard.cardColor
                    memberCardCardColor = memberCard.getCardColor();
                    // read memberCard.cardCinemaLogo
                    memberCardCardCinemaLogo = memberCard.getCardCinemaLogo();
                    // read memberCard.createAmt
                    memberCardCreateAmt = memberCard.getCreateAmt();
                    // read memberCard.optimalDiscountMessage
                    memberCardOptimalDiscountMessage = memberCard.getOptimalDiscountMessage();
                    // read memberCard.discoveryPadding
                    memberCardDiscoveryPadding = memberCard.discoveryPadding;
                }
            }

            // Reads the card's public isFirst field again so the spacer follows the bound card's
            // flag.
            if (memberCard != null) {
                // read memberCard.isFirst
                memberCardIsFirst = memberCard.isFirst;
            }
            // Replaces slot 1's observer with the current flag, or clears it when there is none.
            updateRegistration(1, memberCardIsFirst);

            // A null flag counts as false, so the spacer ends up GONE.
            if (memberCardIsFirst != null) {
                // read memberCard.isFirst.get()
                memberCardIsFirstGet = memberCardIsFirst.get();
            }
        if((dirtyFlags & 0x13L) != 0) {
            if(memberCardIsFirstGet) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

            // read memberCard.isFirst.get() ? View.VISIBLE : View.GONE
            memberCardIsFirstVisibility = memberCardIsFirstGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Only true makes the spacer VISIBLE; otherwise it is GONE and takes up no space.
        if ((dirtyFlags & 0x13L) != 0) {
            this.spacer.setVisibility(memberCardIsFirstVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The int is passed to TextView.setText(int), so it acts as a string resource id.
            this.gradeText.setText(memberCardShowGradeType);
            // Top and bottom stripes use discoveryPadding and the middle stripe uses roundPadding,
            // all with the card color and a distinct suffix.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setCardBg(this.stripeBottom, memberCardCardColor, memberCardDiscoveryPadding, "_3");
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setCardBg(this.stripeTop, memberCardCardColor, memberCardDiscoveryPadding, "_1");
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setCardBg(this.stripeMiddle, memberCardCardColor, memberCardRoundPadding, "_2");
            // The same default_good drawable fills both placeholder arguments while the logo URL
            // loads.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setImgUrlWithPlaceholders(this.avatar, memberCardCardCinemaLogo, getDrawableFromResource(R.drawable.default_good), getDrawableFromResource(R.drawable.default_good));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cinemaName, memberCardCardCinemaName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, memberCardOptimalDiscountMessage);
            // Joins the money string with createAmt and adds no separator; for example, an amount
            // of "50" appears directly after the money string's text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createAmount, this.createAmount.getResources().getString(R.string.money) + memberCardCreateAmt);
            // The action text's color selector comes from the same card color that drives the
            // stripes.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setCardTextColorSelector(this.actionText, memberCardCardColor);
        }
        // The click listener is fixed, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionText.setOnClickListener(clickHandler);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // index
        java.lang.Integer index = this.index;
        // listener
        com.quanonix.mvvm.adapter.listener.AdapterItemListener listener = this.listener;
        // listener != null
        boolean javaLangObjectNull1 = false;

        // sourceId is not checked because id 1 is the only click source; the index is read at tap
        // time and passed on only when a listener is set.
        javaLangObjectNull1 = (listener) != (null);
        if (javaLangObjectNull1) {
            listener.onItemClick(index);
        }
    }

    /**
     * Uses the default component; root only supplies layout parameters unless attachToRoot is
     * true.
     */
    public static ListItemMemberCardCreateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemMemberCardCreateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListItemMemberCardCreateBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_member_card_create, root, attachToRoot, bindingComponent);
    }

    public static ListItemMemberCardCreateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the layout root's own layout parameters are not applied, then
     * validates the view through bind.
     */
    public static ListItemMemberCardCreateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.listitem_member_card_create, null, false), bindingComponent);
    }

    public static ListItemMemberCardCreateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag is not the root tag of listitem_member_card_create, throwing a
     * RuntimeException that names the tag it found.
     */
    public static ListItemMemberCardCreateBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/listitem_member_card_create_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemMemberCardCreateBinding(bindingComponent, view);
    }
}
