/*
 * Binds one member-card item. When the card has a card number, it shows a colored card with logo,
 * cinema name, discount, amount and grade type; when the number is null, it shows an included
 * empty placeholder instead. Setters for the card, position and two listeners store their value,
 * set a bit in mDirtyFlags and request a rebind, and the card is also observed for field changes.
 * executeBindings clears the flags under a lock and pushes card-derived values into the views. Two
 * click listeners built in the constructor send root and action-text taps to
 * _internalCallbackOnClick, which hands the current position to cardAdapter or cardCallback.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

public class RecycleDiscoveryCardItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0 includes the empty-discovery layout at index 11 of a 13-entry array. The member card
     * layout is found only through its id, which sViewsWithIds maps to index 12.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_empty_discovery_item"},
            new int[] {11},
            new int[] {com.quanonix.ticket.R.layout.include_empty_discovery_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.lmc_member_card_layout, 12);
    }
    // views
    public final android.widget.LinearLayout memberCardLayout;
    private final com.quanonix.ticket.databinding.EmptyDiscoveryItemBinding emptyDiscoveryItem;
    private final android.widget.LinearLayout rootLayout;
    private final android.view.View cardBackground;
    private final android.view.View cardHeaderView;
    private final android.widget.LinearLayout cardInfoLayout;
    private final com.quanonix.ticket.common.widget.CircleImageView cardLogoImage;
    private final android.widget.TextView cardActionText;
    private final android.widget.TextView cardCinemaName;
    private final android.widget.TextView createAmountText;
    private final android.widget.TextView gradeTypeText;
    private final android.widget.LinearLayout cardContainer;
    private final android.widget.TextView optimalDiscountText;
    // variables
    private MemberCardVo memberCard;
    private Integer position;
    private AdapterItemListener cardAdapter;
    private AdapterItemListener cardCallback;
    // listeners
    private final android.view.View.OnClickListener emptyClickListener;
    /**
     * Both listeners forward to _internalCallbackOnClick with their source id: 1 for the root tap
     * and 2 for the action text tap.
     */
    private final android.view.View.OnClickListener actionClickListener;

    public RecycleDiscoveryCardItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, used for memberCard.
        super(bindingComponent, root, 1);
        // Array positions: 0 root, 1 card container, 2 header, 3 info layout, 4 logo, 5 cinema
        // name, 6 discount, 7 amount, 8 grade type, 9 action text, 10 background, 11 empty
        // include, 12 member card layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.memberCardLayout = (android.widget.LinearLayout) bindings[12];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyDiscoveryItem = (com.quanonix.ticket.databinding.EmptyDiscoveryItemBinding) bindings[11];
        this.cardContainer = (android.widget.LinearLayout) bindings[1];
        this.cardContainer.setTag(null);
        this.cardBackground = (android.view.View) bindings[10];
        this.cardBackground.setTag(null);
        this.cardHeaderView = (android.view.View) bindings[2];
        this.cardHeaderView.setTag(null);
        this.cardInfoLayout = (android.widget.LinearLayout) bindings[3];
        this.cardInfoLayout.setTag(null);
        this.cardLogoImage = (com.quanonix.ticket.common.widget.CircleImageView) bindings[4];
        this.cardLogoImage.setTag(null);
        this.cardActionText = (android.widget.TextView) bindings[9];
        this.cardActionText.setTag(null);
        this.cardCinemaName = (android.widget.TextView) bindings[5];
        this.cardCinemaName.setTag(null);
        this.createAmountText = (android.widget.TextView) bindings[7];
        this.createAmountText.setTag(null);
        this.gradeTypeText = (android.widget.TextView) bindings[8];
        this.gradeTypeText.setTag(null);
        this.optimalDiscountText = (android.widget.TextView) bindings[6];
        this.optimalDiscountText.setTag(null);
        setRootTag(root);
        // listeners
        this.emptyClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.actionClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It is part of the 0x11 mask, and on its own it
                // gates the one-time setup of listeners, placeholder image and title. No setter or
                // field change sets it, so that setup runs only after invalidateAll.
                mDirtyFlags = 0x10L;
        }
        emptyDiscoveryItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Counts as pending if either this binding or the included placeholder has unpushed
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyDiscoveryItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; each known id routes to its typed setter, whose cast fails on
        // a value of the wrong type.
        switch(variableId) {
            case 93 :
                setMemberCard((MemberCardVo) variable);
                return true;
            case 97 :
                setPosition((Integer) variable);
                return true;
            case 94 :
                setCardAdapter((AdapterItemListener) variable);
                return true;
            case 153 :
                setCardCallback((AdapterItemListener) variable);
                return true;
        }
        return false;
    }

    public void setMemberCard(MemberCardVo memberCard) {
        // Observing the new card in slot 0 lets its field changes mark the card bit through
        // onFieldChange.
        updateRegistration(0, memberCard);
        this.memberCard = memberCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    public MemberCardVo getMemberCard() {
        return memberCard;
    }
    /**
     * Position, cardAdapter and cardCallback set bits 0x2, 0x4 and 0x8, which no block in
     * executeBindings tests. The click callback reads these fields at tap time, so new values take
     * effect on the next tap without redrawing.
     */
    public void setPosition(Integer position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public Integer getPosition() {
        return position;
    }
    public void setCardAdapter(AdapterItemListener cardAdapter) {
        this.cardAdapter = cardAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public AdapterItemListener getCardAdapter() {
        return cardAdapter;
    }
    public void setCardCallback(AdapterItemListener cardCallback) {
        this.cardCallback = cardCallback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    public AdapterItemListener getCardCallback() {
        return cardCallback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMemberCard((MemberCardVo) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the card is handled; it sets the card bit so every card-derived view is
     * redrawn. Other ids return false.
     */
    private boolean onChangeMemberCard(MemberCardVo MemberCard, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock lets a setter that runs during
        // this pass schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.quanonix.ticket.app.presenter.vModel.MemberCardVo memberCard = this.memberCard;
        java.lang.Integer position = this.position;
        int emptyDiscoveryItemVisibility = 0;
        boolean memberCardCardNumberNull = false;
        boolean memberCardCardNumberNotNull = false;
        java.lang.String memberCardCardCinemaLogo = null;
        java.lang.String memberCardOptimalDiscountMessage = null;
        java.lang.String memberCardCardNumber = null;
        int memberCardDiscoveryPadding = 0;
        AdapterItemListener cardAdapter = this.cardAdapter;
        AdapterItemListener cardCallback = this.cardCallback;
        java.lang.String memberCardCardColor = null;
        java.lang.String memberCardCreateAmt = null;
        java.lang.String memberCardCardCinemaName = null;
        int cardContainerVisibility = 0;
        int memberCardRoundPadding = 0;
        int memberCardShowGradeType = 0;

        // Runs on a card change or a full refresh. With a null card every string stays null, the
        // paddings and grade type stay 0, and the card number counts as null, so the placeholder
        // shows and the card is hidden.
        if ((dirtyFlags & 0x11L) != 0) {

                if (memberCard != null) {
                    // read memberCard.cardCinemaLogo
                    memberCardCardCinemaLogo = memberCard.getCardCinemaLogo();
                    // read memberCard.optimalDiscountMessage
                    memberCardOptimalDiscountMessage = memberCard.getOptimalDiscountMessage();
                    // read memberCard.cardNumber
                    memberCardCardNumber = memberCard.getCardNumber();
                    // read memberCard.discoveryPadding
                    memberCardDiscoveryPadding = memberCard.discoveryPadding;
                    // read memberCard.cardColor
                    memberCardCardColor = memberCard.getCardColor();
                    // read memberCard.createAmt
                    memberCardCreateAmt = memberCard.getCreateAmt();
                    // read memberCard.cardCinemaName
                    memberCardCardCinemaName = memberCard.getCardCinemaName();
                    // read memberCard.roundPadding
                    memberCardRoundPadding = memberCard.roundPadding;
                    // read memberCard.showGradeType
                    memberCardShowGradeType = memberCard.getShowGradeType();
                }

                // read memberCard.cardNumber == null
                memberCardCardNumberNull = (memberCardCardNumber) == (null);
                // read memberCard.cardNumber != null
                memberCardCardNumberNotNull = (memberCardCardNumber) != (null);
            if ((dirtyFlags & 0x11L) != 0) {
                if(memberCardCardNumberNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(memberCardCardNumberNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read memberCard.cardNumber == null ? 0 : 8
                emptyDiscoveryItemVisibility = ((memberCardCardNumberNull) ? 0 : 8);
                // read memberCard.cardNumber != null ? 0 : 8
                cardContainerVisibility = ((memberCardCardNumberNotNull) ? 0 : 8);
        }
        // Setup that depends on nothing in the card: the root tap handler, the placeholder image
        // and title, and the action text tap handler.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rootLayout.setOnClickListener(emptyClickListener);
            this.emptyDiscoveryItem.setImage(getDrawableFromResource(R.drawable.default_empty_card));
            this.emptyDiscoveryItem.setTitle(getRoot().getResources().getString(com.quanonix.ticket.R.string.wait_more_cards));
            this.cardActionText.setOnClickListener(actionClickListener);
        }
        // The two visibilities are complementary. A non-null card number gives container 0
        // (visible) and placeholder 8 (GONE); a null one gives the reverse. The placeholder value
        // reaches the include through its setSize variable as an Integer.
        if ((dirtyFlags & 0x11L) != 0) {

            this.emptyDiscoveryItem.setSize(Integer.valueOf(emptyDiscoveryItemVisibility));
            this.cardContainer.setVisibility(cardContainerVisibility);
            // Background, header and info layout share the card color but take different paddings
            // and suffix strings: the background uses roundPadding with "_3", while header and
            // info use discoveryPadding with "_1" and "_2".
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setCardBg(this.cardBackground, memberCardCardColor, memberCardRoundPadding, "_3");
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setCardBg(this.cardHeaderView, memberCardCardColor, memberCardDiscoveryPadding, "_1");
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setCardBg(this.cardInfoLayout, memberCardCardColor, memberCardDiscoveryPadding, "_2");
            // The same default drawable is passed for both placeholder arguments while the logo
            // URL loads.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setImgUrlWithPlaceholders(this.cardLogoImage, memberCardCardCinemaLogo, getDrawableFromResource(R.drawable.default_good), getDrawableFromResource(R.drawable.default_good));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardCinemaName, memberCardCardCinemaName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.optimalDiscountText, memberCardOptimalDiscountMessage);
            // The amount is the money string followed by createAmt; string concatenation turns a
            // null createAmt into the text null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createAmountText, this.createAmountText.getResources().getString(R.string.money) + memberCardCreateAmt);
            // showGradeType is a string resource id
            this.gradeTypeText.setText(memberCardShowGradeType);
            // The card color also drives the action text's color selector, keeping it matched to
            // the card.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setCardTextColorSelector(this.cardActionText, memberCardCardColor);
        }
        // Flushes the included placeholder now, so its image, title and visibility update in the
        // same pass.
        emptyDiscoveryItem.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // cardAdapter
                AdapterItemListener cardAdapter = this.cardAdapter;
                // position
                java.lang.Integer position = this.position;

                if ((cardAdapter) != (null)) {

                    cardAdapter.onItemClick(position);
                }
                break;
            }
            case 2: {
                // position
                java.lang.Integer position = this.position;
                // cardCallback
                AdapterItemListener cardCallback = this.cardCallback;

                if ((cardCallback) != (null)) {

                    cardCallback.onItemClick(position);
                }
                break;
            }
        }
    }

    public static RecycleDiscoveryCardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecycleDiscoveryCardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the parent and builds this binding from it.
        return (RecycleDiscoveryCardItemBinding) DataBindingUtil.inflate(inflater, R.layout.recycle_discovery_card_item, root, attachToRoot, bindingComponent);
    }

    public static RecycleDiscoveryCardItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RecycleDiscoveryCardItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then binds the result.
        return bind(inflater.inflate(R.layout.recycle_discovery_card_item, null, false), bindingComponent);
    }

    public static RecycleDiscoveryCardItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RecycleDiscoveryCardItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag identifies the layout. Any other view is rejected with a RuntimeException
        // that shows its tag.
        if (!"layout/recycle_discovery_card_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleDiscoveryCardItemBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): memberCard
        flag 1 (0x2L): position
        flag 2 (0x4L): cardAdapter
        flag 3 (0x8L): cardCallback
        flag 4 (0x10L): null
        flag 5 (0x20L): memberCard.cardNumber == null false
        flag 6 (0x40L): memberCard.cardNumber == null true
        flag 7 (0x80L): memberCard.cardNumber != null false
        flag 8 (0x100L): memberCard.cardNumber != null true
    flag mapping end*/
}
