/*
 * Binds one points-record row, made of a root layout, a detail layout and five text views filled
 * from a PointVo's operation name, description, month, amount and created date. Replacing the
 * item, or an all-properties change reported by the registered item, sets a dirty bit and requests
 * a rebind. executeBindings then takes the bits, reads the item once and writes the views. Besides
 * copying text, it hides detailLayout when the month string is exactly empty. The static factories
 * either inflate the row layout or wrap a view tagged for it.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import com.quanonix.ticket.app.presenter.vModel.PointVo;

public class ListitemMyPointsBinding extends android.databinding.ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout detailLayout;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView operationNameText;
    public final android.widget.TextView createdDateText;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView amountText;
    public final android.widget.TextView monthText;
    /**
     * Holds the current item. When it is null, every text view gets null and detailLayout stays
     * visible.
     */
    private com.quanonix.ticket.app.presenter.vModel.PointVo mPointVo;

    public ListitemMyPointsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot is reserved, for the PointVo registered in setPointVo.
        super(bindingComponent, root, 1);
        // Seven views are bound. The casts below expect 0 to be the root, 1 the detail layout, 2
        // the month, 3 the operation name, 4 the description, 5 the created date and 6 the amount.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        
        this.detailLayout = (android.widget.LinearLayout) bindings[1];
        // The tag was only needed to find the view in bindings, so it is cleared once the field
        // holds it.
        this.detailLayout.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.operationNameText = (android.widget.TextView) bindings[3];
        this.operationNameText.setTag(null);
        this.createdDateText = (android.widget.TextView) bindings[5];
        this.createdDateText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText = (android.widget.TextView) bindings[6];
        this.amountText.setTag(null);
        this.monthText = (android.widget.TextView) bindings[2];
        this.monthText.setTag(null);
        // Stores this binding on the root so DataBindingUtil can look it up from the view.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because executeBindings refreshes everything whenever
                // either bit of 0x3 is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit has not been consumed, including straight after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 138 is the binding id of the point variable
        if (138 == variableId) {
            // If the value for id 138 is not a PointVo, the cast throws ClassCastException.
            setPointVo((PointVo) variable);
        }
        else {
            // Any variable id other than 138 is not handled here, and the method returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPointVo(PointVo PointVo) {
        // Watches the new item in slot 0 so its notifications flow through onFieldChange to
        // onChangePointVo.
        updateRegistration(0, PointVo);
        this.mPointVo = PointVo;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to take and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the point variable changed, then schedules the
        // rebind.
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    public PointVo getPointVo() {
        return mPointVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched object. Any other slot returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangePointVo((PointVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangePointVo(PointVo PointVo, int fieldId) {
        // Only field id 0, meaning all properties changed, marks the row dirty. Any other id
        // returns false.
        switch (fieldId) {
            // 0: all properties changed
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset in one locked step, so a setter racing with this pass
            // sets them again and causes a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String pointVoOperationName = null;
        java.lang.String pointVoDescription = null;
        java.lang.String pointVoMonth = null;
        com.quanonix.ticket.app.presenter.vModel.PointVo pointVo = mPointVo;
        java.lang.String pointVoAmount = null;
        java.lang.String pointVoCreatedDate = null;
        // Starts at 0, the value of View.VISIBLE. It is always reassigned before the views are
        // written, because both blocks test 0x3.
        int monthEmptyViewGONE = 0;
        boolean monthEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all five strings null.
                if (pointVo != null) {
                    // read pointVo.operationName
                    pointVoOperationName = pointVo.getOperationName();
                    // read pointVo.description
                    pointVoDescription = pointVo.getDescription();
                    // read pointVo.month
                    pointVoMonth = pointVo.getMonth();
                    // read pointVo.amount
                    pointVoAmount = pointVo.getAmount();
                    // read pointVo.createdDate
                    pointVoCreatedDate = pointVo.getCreatedDate();
                }


                // read pointVo.month.empty
                monthEmpty = (pointVoMonth) != null ? (pointVoMonth).equals("") : false;
            // monthEmpty is true only for a month of exactly "". A null month counts as not empty,
            // so a null item keeps detailLayout visible. Bit 0x8 or 0x4 records the branch taken,
            // but only in the local flags.
            if((dirtyFlags & 0x3L) != 0) {
                if(monthEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read monthEmpty ? View.GONE : View.VISIBLE
                monthEmptyViewGONE = monthEmpty ? View.GONE : View.VISIBLE;
        }
        // For example, a month of "" gives GONE, which hides detailLayout while monthText receives
        // "". Any non-empty month gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is applied first, and then each text view gets its string, which may be
            // null.
            this.detailLayout.setVisibility(monthEmptyViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, pointVoDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.operationNameText, pointVoOperationName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createdDateText, pointVoCreatedDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, pointVoAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.monthText, pointVoMonth);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pointVo
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): !pointVo.month.empty ? View.GONE : View.VISIBLE
        flag 3 (0x8L): pointVo.month.empty ? View.GONE : View.VISIBLE
    flag mapping end*/


    public static ListitemMyPointsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, 
                android.databinding.DataBindingUtil.getDefaultComponent());

    }

    public static ListitemMyPointsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent, android.databinding.DataBindingComponent bindingComponent) {
        int resource = com.quanonix.ticket.R.layout.listitem_my_points;
        // DataBindingUtil builds the binding registered for this layout. The cast relies on that
        // being this class.
        return (ListitemMyPointsBinding) android.databinding.DataBindingUtil.inflate(inflater, resource, parent, attachToParent, bindingComponent);

    }

    public static ListitemMyPointsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, 
                android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListitemMyPointsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        int resource = com.quanonix.ticket.R.layout.listitem_my_points;
        // The row is inflated with no parent, so no parent layout params apply. bind then checks
        // the tag.
        return bind(inflater.inflate(resource, null, false), bindingComponent);
    }

    public static ListitemMyPointsBinding bind(android.view.View view) {
        return bind(view, 
                android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListitemMyPointsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {

        // A view not tagged for this row layout is rejected with a RuntimeException that shows the
        // tag found.
        if (!"layout/listitem_my_points_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemMyPointsBinding(bindingComponent, view);
    }
}
