/*
 * Ties one member-card list row to a MemberCardVo, an Integer position and an AdapterItemListener.
 * Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and pushes only the affected card fields into the row's views.
 * The card and its isFirst ObservableBoolean are observed through slots 0 and 1, so onFieldChange
 * marks the row dirty when either one notifies. Tapping the action icon sends the current index to
 * the listener, and instances are built by the static inflate and bind methods, which require the
 * layout's root tag.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;

public class ListItemMemberCardBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because no view in this layout is looked up by id; the constructor takes all 14 views
     * from the tag-based bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout cardLayout;
    private final android.widget.Space spacer;
    public final android.widget.TextView gradeText;
    private final android.widget.TextView unactivatedLabel;
    private final com.quanonix.ticket.common.widget.IconfontTextView actionIcon;
    private final android.view.View stripeBottom;
    private final android.view.View stripeTop;
    private final android.widget.LinearLayout stripeMiddle;
    private final com.quanonix.ticket.common.widget.CircleImageView avatar;
    private final android.widget.TextView cardName;
    private final android.widget.TextView cardNumber;
    private final android.widget.TextView discountText;
    private final android.widget.TextView leftBottomLabel;
    private final android.widget.TextView rightBottomLabel;
    /**
     * Created once in the constructor with source id 1 and attached to actionIcon; a tap ends up
     * in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener clickHandler;
    // variables
    private com.quanonix.mvvm.adapter.listener.AdapterItemListener listener;
    private com.quanonix.ticket.app.presenter.vModel.MemberCardVo memberCard;
    /**
     * Read only when the icon is tapped and used by no view, so its dirty bit 0x4 triggers a
     * rebind that changes nothing on screen.
     */
    private Integer index;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Collects the views, clears each lookup tag, records this binding on the root, builds the
     * click listener and ends with invalidateAll, so the first executeBindings fills every view.
     */
    public ListItemMemberCardBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots: slot 0 holds the MemberCardVo and slot 1 its
        // isFirst flag, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Array positions are fixed by the layout's binding tags, with 0 as the root LinearLayout
        // and 13 as the bottom stripe; each cast below must match the view type at its position or
        // construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includes, sViewsWithIds);
        this.gradeText = (android.widget.TextView) bindings[11];
        this.gradeText.setTag(null);
        this.cardLayout = (android.widget.LinearLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.spacer = (android.widget.Space) bindings[1];
        this.spacer.setTag(null);
        this.unactivatedLabel = (android.widget.TextView) bindings[10];
        this.unactivatedLabel.setTag(null);
        this.actionIcon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[12];
        this.actionIcon.setTag(null);
        this.stripeBottom = (android.view.View) bindings[13];
        this.stripeBottom.setTag(null);
        this.stripeTop = (android.view.View) bindings[2];
        this.stripeTop.setTag(null);
        this.stripeMiddle = (android.widget.LinearLayout) bindings[3];
        this.stripeMiddle.setTag(null);
        this.avatar = (com.quanonix.ticket.common.widget.CircleImageView) bindings[4];
        this.avatar.setTag(null);
        this.cardName = (android.widget.TextView) bindings[5];
        this.cardName.setTag(null);
        this.cardNumber = (android.widget.TextView) bindings[6];
        this.cardNumber.setTag(null);
        this.discountText = (android.widget.TextView) bindings[7];
        this.discountText.setTag(null);
        this.leftBottomLabel = (android.widget.TextView) bindings[8];
        this.leftBottomLabel.setTag(null);
        this.rightBottomLabel = (android.widget.TextView) bindings[9];
        this.rightBottomLabel.setTag(null);
        // Stores this binding on the root view so the row's binding can later be retrieved from
        // the view itself.
        setRootTag(root);
        // listeners
        clickHandler = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bits in mDirtyFlags are 0x1 memberCard, 0x2 its isFirst value, 0x4 index, 0x8 listener and
     * 0x10 full refresh. Setting only 0x10 still redraws everything, because both masks tested in
     * executeBindings (0x13 and 0x11) include it; it also replaces the starting value of -1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts, including 0x4 and 0x8, which feed no view, until executeBindings
     * zeroes the word.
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
     * Dispatches by variable id: 93 is memberCard, 97 is index and 153 is listener, the same ids
     * each setter passes to notifyPropertyChanged. An unknown id stores nothing and returns false,
     * while a wrongly typed value for a known id fails its cast.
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
     * updateRegistration(0, ...) moves slot 0's observer from the previous card to this one, or
     * drops it when the card is null, so later changes in an old card no longer mark this row
     * dirty.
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
     * The click path reads the field at tap time, so a new position is used on the next tap even
     * before any rebind has run.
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
     * Like index, the listener is read only on a tap; while it is null, taps do nothing.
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
     * Called when an object in slot 0 or 1 notifies. A true result tells the base class a rebind
     * is needed, and any other slot returns false.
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
     * Only field id 0, a whole-object notification, marks the card dirty. A notification for a
     * single property id returns false and leaves the views as they are until the next whole
     * change or setter call.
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
     * Sets 0x2, which is inside the 0x13 mask but not 0x11, so only the spacer visibility is
     * recomputed and the card fields are left untouched.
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
     * The flags are copied and zeroed under the lock and the rest works on the copy; a setter that
     * runs meanwhile sets fresh bits for the next pass instead of losing them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int memberCardLeftBottomLabelVisibility = 0;
        java.lang.String memberCardCardCinemaLogo = null;
        boolean memberCardIsActivate = false;
        java.lang.String memberCardLeftBottomRight = null;
        java.lang.String memberCardLeftBottomLeft = null;
        int memberCardRoundPadding = 0;
        int memberCardUnactivatedLabelVisibility = 0;
        // Copying the field to a local keeps one card for the whole pass even if setMemberCard
        // runs during it.
        com.quanonix.ticket.app.presenter.vModel.MemberCardVo memberCard = this.memberCard;
        java.lang.String memberCardCardName = null;
        java.lang.Integer index = this.index;
        java.lang.String memberCardOptimalDiscountMessage = null;
        com.quanonix.mvvm.adapter.listener.AdapterItemListener listener = this.listener;
        java.lang.String memberCardCardNumber = null;
        boolean memberCardNotActivate = false;

        android.databinding.ObservableBoolean memberCardIsFirst = null;
        boolean memberCardIsFirstGet = false;
        int memberCardIsFirstVisibility = 0;
        int memberCardShowGradeType = 0;
        java.lang.String memberCardCardColor = null;
        int memberCardDiscoveryPadding = 0;

        // Entered when the card, its isFirst flag or a full refresh is dirty.
        if ((dirtyFlags & 0x13L) != 0) {
            // Card fields are re-read only for a card change or a full refresh; an isFirst change
            // alone skips them.
            if ((dirtyFlags & 0x11L) != 0) {
                // With a null card every value keeps its default: strings null, paddings and grade
                // 0, and isActivate false.
                if (memberCard != null) {
                    // read memberCard.leftBottomRight
                    memberCardLeftBottomRight = memberCard.getLeftBottomRight();
                    // read memberCard.isActivate
                    memberCardIsActivate = memberCard.getIsActivate();
                    // read memberCard.cardName
                    memberCardCardName = memberCard.getCardName();
                    // read memberCard.cardCinemaLogo
                    memberCardCardCinemaLogo = memberCard.getCardCinemaLogo();
                    // read memberCard.leftBottomLeft
                    memberCardLeftBottomLeft = memberCard.getLeftBottomLeft();
                    // read memberCard.optimalDiscountMessage
                    memberCardOptimalDiscountMessage = memberCard.getOptimalDiscountMessage();
                    // read memberCard.cardNumber
                    memberCardCardNumber = memberCard.getCardNumber();
                    // read memberCard.discoveryPadding
                    memberCardDiscoveryPadding = memberCard.discoveryPadding;
                    // read memberCard.cardColor
                    memberCardCardColor = memberCard.getCardColor();
                    // read memberCard.roundPadding
                    memberCardRoundPadding = memberCard.roundPadding;
                    // read memberCard.showGradeType
                    memberCardShowGradeType = memberCard.getShowGradeType();
                }
            // isActivate true shows the left bottom label and hides the unactivated label; false,
            // including a null card, does the opposite, so the two labels are never shown
            // together.
            if((dirtyFlags & 0x11L) != 0) {
                if(memberCardIsActivate) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read memberCard.isActivate ? View.VISIBLE : View.GONE
                memberCardLeftBottomLabelVisibility = memberCardIsActivate ? android.view.View.VISIBLE : android.view.View.GONE;
                // read !memberCard.isActivate
                memberCardNotActivate = !memberCardIsActivate;
            if((dirtyFlags & 0x11L) != 0) {
                if(memberCardNotActivate) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read !memberCard.isActivate ? View.VISIBLE : View.GONE
                memberCardUnactivatedLabelVisibility = memberCardNotActivate ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // isFirst is read as a public field on every card or flag change, so the spacer
            // follows whichever card is bound now.
            if (memberCard != null) {
                // read memberCard.isFirst
                memberCardIsFirst = memberCard.isFirst;
            }
            // Re-registers slot 1 on each such pass: a new card's flag replaces the old one, and a
            // null card or null flag clears the slot, so the old flag stops reaching this row.
            updateRegistration(1, memberCardIsFirst);

            // A missing flag counts as false.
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
        // VISIBLE only when isFirst is true; false or a null card gives GONE, which also removes
        // the space the view takes up.
        if ((dirtyFlags & 0x13L) != 0) {
            this.spacer.setVisibility(memberCardIsFirstVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // showGradeType goes to TextView.setText(int), which treats the number as a string
            // resource id rather than printing it.
            this.gradeText.setText(memberCardShowGradeType);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSuperVisibility((android.view.View) this.unactivatedLabel, memberCardUnactivatedLabelVisibility);
            // All three stripes use the card color. Top and bottom share discoveryPadding while
            // the middle uses roundPadding, and each passes its own suffix to setCardBg.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setCardBg(this.stripeBottom, memberCardCardColor, memberCardDiscoveryPadding, "_3");
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setCardBg(this.stripeTop, memberCardCardColor, memberCardDiscoveryPadding, "_1");
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setCardBg(this.stripeMiddle, memberCardCardColor, memberCardRoundPadding, "_2");
            // The cinema logo URL is the image source, and the same default_good drawable is given
            // for both placeholder arguments.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setImgUrlWithPlaceholders(this.avatar, memberCardCardCinemaLogo, getDrawableFromResource(R.drawable.default_good), getDrawableFromResource(R.drawable.default_good));
            // TextViewBindingAdapter.setText skips the call when the text is unchanged, so
            // rebinding the same card leaves these views as they are.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardName, memberCardCardName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumber, memberCardCardNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, memberCardOptimalDiscountMessage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.leftBottomLabel, memberCardLeftBottomLeft);
            this.leftBottomLabel.setVisibility(memberCardLeftBottomLabelVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightBottomLabel, memberCardLeftBottomRight);
        }
        // The listener object never changes, so it is attached only on a full refresh, and the
        // constructor's invalidateAll guarantees that happens on the first pass.
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionIcon.setOnClickListener(clickHandler);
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

        // sourceId is ignored because this row has a single click source, id 1. A null listener
        // drops the tap; otherwise the index current at tap time is passed as it is.
        javaLangObjectNull1 = (listener) != (null);
        if (javaLangObjectNull1) {
            listener.onItemClick(index);
        }
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters.
     */
    public static ListItemMemberCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemMemberCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates listitem_member_card through DataBindingUtil, which creates the binding; the
        // cast narrows its general return type.
        return (ListItemMemberCardBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_member_card, root, attachToRoot, bindingComponent);
    }

    public static ListItemMemberCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the layout root's own layout parameters are not applied, then
     * checks the tag and binds through bind.
     */
    public static ListItemMemberCardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.listitem_member_card, null, false), bindingComponent);
    }

    public static ListItemMemberCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view whose tag is not the root tag of listitem_member_card fails here with a
     * RuntimeException carrying the actual tag, before any view is cast; for example, the root of
     * another row layout is rejected.
     */
    public static ListItemMemberCardBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/listitem_member_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemMemberCardBinding(bindingComponent, view);
    }
}
