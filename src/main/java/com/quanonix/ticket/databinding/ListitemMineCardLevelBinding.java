/*
 * Binds one card-level rights row to a CardLevelRightsInfoVo, filling the rights type, rights name
 * and title text and switching the title block and the two dividers on or off. A setter or a
 * change reported by the bound object sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, reads the object once and writes every view
 * in one pass. The static inflate and bind methods build an instance from the
 * listitem_mine_card_level layout; bind first checks the root view's tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CardLevelRightsInfoVo;

public class ListitemMineCardLevelBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout rootLayout;
    private final LinearLayout titleLayout;
    private final LinearLayout innerDividerLayout;
    // variables
    private CardLevelRightsInfoVo cardLevelRightsInfo;

    public final TextView rightsTypeView;
    public final TextView rightsNameView;
    private final TextView titleView;
    private final View dividerView;
    /**
     * Pending-work bits: 0x1 means the rights object was replaced or reported a change, 0x2 means
     * a full refresh. The initial -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ListitemMineCardLevelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings returns the layout's 7 bound views by fixed position, with the root at index
        // 0. Each view's tag is cleared after lookup because the tags only serve to find the
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rightsTypeView = (TextView) bindings[4];
        this.rightsTypeView.setTag(null);
        this.rightsNameView = (TextView) bindings[3];
        this.rightsNameView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleLayout = (LinearLayout) bindings[1];
        this.titleLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.dividerView = (View) bindings[5];
        this.dividerView.setTag(null);
        this.innerDividerLayout = (LinearLayout) bindings[6];
        this.innerDividerLayout.setTag(null);
        setRootTag(root);
        // Called last so that the first pass sees every view field assigned and binds all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending bits, and 0x2 alone is enough to
            // pass the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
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
        // Variable id 158 is the only id this binding takes; any other id leaves the binding
        // unchanged and returns false.
        switch (variableId) {
            case 158:
                setCardLevelRightsInfo((CardLevelRightsInfoVo) variable);
                return true;
            default:
                return false;
        }
    }

    public void setCardLevelRightsInfo(CardLevelRightsInfoVo cardLevelRightsInfo) {
        // Moves the change listener from the previously bound object to the new one as local field
        // 0, so later changes arrive in onFieldChange; a null argument only removes the old
        // registration.
        updateRegistration(0, cardLevelRightsInfo);
        this.cardLevelRightsInfo = cardLevelRightsInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    public CardLevelRightsInfoVo getCardLevelRightsInfo() {
        return this.cardLevelRightsInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCardLevelRightsInfo((CardLevelRightsInfoVo) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the row dirty; any other property id returns false and causes no
     * rebind.
     */
    private boolean onChangeCardLevelRightsInfo(CardLevelRightsInfoVo cardLevelRightsInfo, int fieldId) {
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
            // The bits are copied and cleared under the same lock the setters use, so a setter
            // that runs during this pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardLevelRightsInfoRightsName = null;
        java.lang.String cardLevelRightsInfoRightsTypeDesc = null;
        java.lang.String cardLevelRightsInfoRightsTitle = null;
        boolean cardLevelRightsInfoIsLast = false;
        int titleViewAndroidVisibilityCardLevelRightsInfoRightsTitleViewGONEViewVISIBLE = 0;
        com.quanonix.ticket.app.presenter.vModel.CardLevelRightsInfoVo cardLevelRightsInfo = this.cardLevelRightsInfo;
        int dividerViewAndroidVisibilityCardLevelRightsInfoIsLastViewVISIBLEViewGONE = 0;
        int innerDividerLayoutVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null object every value keeps its default: null texts, isLast false and
                // title null. That hides the title block and dividerView and shows
                // innerDividerLayout.
                if (cardLevelRightsInfo != null) {
                    // read cardLevelRightsInfo.rightsName
                    cardLevelRightsInfoRightsName = cardLevelRightsInfo.getRightsName();
                    // read cardLevelRightsInfo.rightsTypeDesc
                    cardLevelRightsInfoRightsTypeDesc = cardLevelRightsInfo.getRightsTypeDesc();
                    // read cardLevelRightsInfo.rightsTitle
                    cardLevelRightsInfoRightsTitle = cardLevelRightsInfo.rightsTitle;
                    // read cardLevelRightsInfo.isLast
                    cardLevelRightsInfoIsLast = cardLevelRightsInfo.isLast;
                }
            // Bits 0x4 to 0x80 are OR-ed only into the local copy to record which branch was
            // taken; mDirtyFlags is not changed by them.
            if ((dirtyFlags & 0x3L) != 0) {
                if(cardLevelRightsInfoIsLast) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                    // read cardLevelRightsInfo.rightsTitle == null
                    boolean cardLevelRightsInfoRightsTitleComkykseticketGenerated = cardLevelRightsInfoRightsTitle == null;
                    // read cardLevelRightsInfo.isLast ? View.VISIBLE : View.GONE
                    dividerViewAndroidVisibilityCardLevelRightsInfoIsLastViewVISIBLEViewGONE = ((cardLevelRightsInfoIsLast) ? (View.VISIBLE) : (View.GONE));
                    // read !cardLevelRightsInfo.isLast
                    boolean cardLevelRightsInfoIsLastViewGONE = !cardLevelRightsInfoIsLast;
            if ((dirtyFlags & 0x3L) != 0) {
                if(cardLevelRightsInfoRightsTitleComkykseticketGenerated) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(cardLevelRightsInfoIsLastViewGONE) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                    // read !cardLevelRightsInfo.isLast ? View.VISIBLE : View.GONE
                    innerDividerLayoutVisibility = ((cardLevelRightsInfoIsLastViewGONE) ? (View.VISIBLE) : (View.GONE));
                    // read cardLevelRightsInfo.rightsTitle == null ? View.GONE : View.VISIBLE
                    titleViewAndroidVisibilityCardLevelRightsInfoRightsTitleViewGONEViewVISIBLE = ((cardLevelRightsInfoRightsTitleComkykseticketGenerated) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: isLast true with a non-null title shows titleLayout and dividerView and hides
        // innerDividerLayout; isLast false reverses both divider states.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.rightsTypeView, cardLevelRightsInfoRightsTypeDesc);
            TextViewBindingAdapter.setText(this.rightsNameView, cardLevelRightsInfoRightsName);
            // The visibility computed from rightsTitle is applied to the title's container layout,
            // so a null title hides the whole block and not only the text.
            this.titleLayout.setVisibility(titleViewAndroidVisibilityCardLevelRightsInfoRightsTitleViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.titleView, cardLevelRightsInfoRightsTitle);
            this.dividerView.setVisibility(dividerViewAndroidVisibilityCardLevelRightsInfoIsLastViewVISIBLEViewGONE);
            this.innerDividerLayout.setVisibility(innerDividerLayoutVisibility);
        }
    }

    public static ListitemMineCardLevelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemMineCardLevelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding object it creates for that
        // layout, cast to this type.
        return (ListitemMineCardLevelBinding)DataBindingUtil.inflate(inflater, R.layout.listitem_mine_card_level, root, attachToRoot, bindingComponent);
    }
    public static ListitemMineCardLevelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemMineCardLevelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.listitem_mine_card_level, null, false), bindingComponent);
    }
    public static ListitemMineCardLevelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemMineCardLevelBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this exact layout tag; any other view, including one with no
        // tag, throws a RuntimeException.
        if (!"layout/listitem_mine_card_level_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemMineCardLevelBinding(bindingComponent, view);
    }


    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
