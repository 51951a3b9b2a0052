/*
 * Binds one member-card-points list row to a MemberCardVo, a Skin, a row position and a selection
 * listener. Each setter stores its value, ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed, with bit 16 standing for a full refresh. The card object is also observed
 * through slot 0, so a whole-object change notification marks it dirty without any setter call. A
 * click on the row reads the position and listener at that moment and passes the position to the
 * listener.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinBase;

/**
 * Implements OnClickListener.Listener so the click callback created in the constructor can route
 * row clicks back into _internalCallbackOnClick.
 */
public class MemberCardPointBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    /**
     * Pending-work bits: 1 card, 2 skin, 4 position, 8 listener, 16 full refresh; the
     * constructor's invalidateAll replaces the initial -1 with 16 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    private MemberCardVo memberCardVo;
    private Skin skin;
    private Integer itemPosition;
    private AdapterItemListener selectionListener;
    private final LinearLayout rootLayout;
    private final TextView discountLabel;
    private final LinearLayout pointsLayout;
    private final TextView descriptionText;
    private final TextView discountPriceText;
    private final TextView payPointsText;
    private final View.OnClickListener clickCallback;

    public MemberCardPointBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the count of observable slots; slot 0 is the one setMemberCardVo
        // registers the card on.
        super(bindingComponent, root, 1);

        // Collects the six tagged views of the inflated row in layout order; each view's tag is
        // cleared right after it has been looked up.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.discountLabel = (TextView) bindings[1];
        this.discountLabel.setTag(null);
        this.pointsLayout = (LinearLayout) bindings[2];
        this.pointsLayout.setTag(null);
        this.descriptionText = (TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.discountPriceText = (TextView) bindings[4];
        this.discountPriceText.setTag(null);
        this.payPointsText = (TextView) bindings[5];
        this.payPointsText.setTag(null);
        
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        this.clickCallback = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 16 alone satisfies every mask executeBindings tests (0x10,
            // 0x11, 0x12), so it stands in for all the individual setter bits.
            mDirtyFlags = 16L;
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
        // Routes layout variable ids to the typed setters; an unknown id returns false so the
        // caller can tell the variable is not part of this row, and a value of the wrong type
        // throws ClassCastException.
        switch (variableId) {
            case 93:
                setMemberCardVo((MemberCardVo) variable);
                return true;
            case 172:
                setSkin((Skin) variable);
                return true;
            case 96:
                setItemPosition((Integer) variable);
                return true;
            case 121:
                setSelectionListener((AdapterItemListener) variable);
                return true;
        }
        return false;
    }

    public void setMemberCardVo(MemberCardVo memberCardVo) {
        // Moves observation on slot 0 from the previous card to this one, or drops it when null,
        // so later change notifications from the card reach onFieldChange.
        updateRegistration(0, memberCardVo);
        this.memberCardVo = memberCardVo;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    
    public MemberCardVo getMemberCardVo() {
        return memberCardVo;
    }
    
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    
    public Skin getSkin() {
        return skin;
    }
    
    /**
     * Position and listener bits trigger a rebind, but executeBindings updates no view for them;
     * the click handler reads both fields when the click happens.
     */
    public void setItemPosition(Integer itemPosition) {
        this.itemPosition = itemPosition;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    
    public Integer getItemPosition() {
        return itemPosition;
    }
    
    public void setSelectionListener(AdapterItemListener selectionListener) {
        this.selectionListener = selectionListener;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    
    public AdapterItemListener getSelectionListener() {
        return selectionListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; notifications for any other slot report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMemberCardVo(((MemberCardVo) object), fieldId);
        }
        return false;
    }
    private boolean onChangeMemberCardVo(MemberCardVo MemberCardVo, int fieldId) {
        // Only field id 0 marks the card dirty; notifications for other field ids return false and
        // do not cause a rebind.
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
        // Snapshots and clears the flags in one locked step, so a setter that runs during this
        // pass sets its bit anew and gets another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String memberCardVoDecription = null;
        MemberCardVo memberCardVo = this.memberCardVo;
        Skin skin = this.skin;
        Integer itemPosition = this.itemPosition;
        AdapterItemListener selectionListener = this.selectionListener;
        String memberCardVoDiscountPrice;
        boolean memberCardVoSelected;
        String memberCardVoPayPoints;
        int discountLabelVisibility;
        int pointsVisibility;

        // Card values are recomputed when the card changed or on a full refresh; a null card
        // yields null texts, not selected, and points treated as usable.
        if ((dirtyFlags & 0x11L) != 0L) {
            boolean memberCardVoNotUseMemberCardPoint;
            if (memberCardVo != null) {
                memberCardVoDecription = memberCardVo.getDecription();
                memberCardVoDiscountPrice = memberCardVo.discountPrice;
                memberCardVoSelected = memberCardVo.selected;
                memberCardVoPayPoints = memberCardVo.payPoints;
                memberCardVoNotUseMemberCardPoint = memberCardVo.notUseMemberCardPoint;
            } else {
                memberCardVoDiscountPrice = null;
                memberCardVoSelected = false;
                memberCardVoPayPoints = null;
                memberCardVoNotUseMemberCardPoint = false;
            }

            if ((dirtyFlags & 0x11L) != 0L) {
                if (memberCardVoNotUseMemberCardPoint) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // notUseMemberCardPoint picks one of two exclusive layouts: true shows the discount
            // label and makes the points layout, discount price and pay points GONE; false does
            // the reverse.
            boolean memberCardVoPointsUsable = !memberCardVoNotUseMemberCardPoint;
            // read memberCardVo.notUseMemberCardPoint ? View.VISIBLE : View.GONE
            discountLabelVisibility = memberCardVoNotUseMemberCardPoint ? View.VISIBLE : View.GONE;

            if ((dirtyFlags & 0x11L) != 0L) {
                if (memberCardVoPointsUsable) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // read !memberCardVo.notUseMemberCardPoint ? View.VISIBLE : View.GONE
            pointsVisibility = memberCardVoPointsUsable ? View.VISIBLE : View.GONE;
        } else {
            // When the card is untouched these defaults are never applied, because the view
            // updates below use the same 0x11 test.
            memberCardVoDecription = null;
            pointsVisibility = 0;
            memberCardVoDiscountPrice = null;
            memberCardVoSelected = false;
            memberCardVoPayPoints = null;
            discountLabelVisibility = 0;
        }

        // The skin background is read only on a skin change or full refresh; with a null skin,
        // setSkinBg receives null.
        SkinBase skinSkinBgCircleCornerPrivilegeSelectorModule = (dirtyFlags & 0x12L) != 0L && skin != null
                ? skin.getSkinBgCircleCornerPrivilegeSelectorModule() : null;

        // The click listener is attached only on a full refresh, so normally once after
        // construction; setters never re-attach it.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            BindingAdapters.setSkinBg(this.rootLayout, skinSkinBgCircleCornerPrivilegeSelectorModule);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            // Row selection state follows the card's selected flag; a null card clears it.
            com.quanonix.mvvm.binding.BindingAdapters.setSelected(this.rootLayout, Boolean.valueOf(memberCardVoSelected));
            this.discountLabel.setVisibility(discountLabelVisibility);
            this.pointsLayout.setVisibility(pointsVisibility);
            TextViewBindingAdapter.setText(this.descriptionText, memberCardVoDecription);
            TextViewBindingAdapter.setText(this.discountPriceText, memberCardVoDiscountPrice);
            // The price and points texts share the points-layout visibility, so they hide and show
            // together with it.
            this.discountPriceText.setVisibility(pointsVisibility);
            TextViewBindingAdapter.setText(this.payPointsText, memberCardVoPayPoints);
            this.payPointsText.setVisibility(pointsVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        AdapterItemListener selectionListener = this.selectionListener;
        Integer itemPosition = this.itemPosition;
        // With no listener set a click does nothing; a null position is passed to the listener as
        // is.
        if (selectionListener != null) {
            selectionListener.onItemClick(itemPosition);
        }
    }

    public static MemberCardPointBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MemberCardPointBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row layout and creates the binding itself, optionally
        // attaching it to root.
        return (MemberCardPointBinding)DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.recycle_item_membercard_point, root, attachToRoot, bindingComponent);
    }
    public static MemberCardPointBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MemberCardPointBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and wraps the root through
        // bind.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.recycle_item_membercard_point, null, false), bindingComponent);
    }

    public static MemberCardPointBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MemberCardPointBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag of this exact layout; a view from any other layout fails
        // with a RuntimeException naming its actual tag.
        if (!"layout/recycle_item_membercard_point_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MemberCardPointBinding(bindingComponent, view);
    }
}
