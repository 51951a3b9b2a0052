/*
 * Binds one cinema row's views to a CinemaVo. setVo stores the object, registers it as observed
 * field 0 and marks bit 0x1 dirty. A later executeBindings then copies the name, address,
 * distance, activity tag and hall type tags into the views and turns three TextViews on or off.
 * mDirtyFlags is the state shared by the setters, the change callback and executeBindings: 0x1
 * means the vo changed and 0x4 means everything must be redrawn. Instances come from the static
 * inflate or bind methods, which check the root view's layout tag before constructing.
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

public class NewCinemaListItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; tv_seat_flag goes to slot 8, which is the slot
     * seatFlagTv is read from.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_seat_flag, 8);
    }
    // views
    private final android.widget.TextView activityTagTv;
    private final android.widget.TextView addressTv;
    private final android.widget.TextView cinemaNameTv;
    private final android.widget.TextView distanceTv;
    public final android.widget.TextView goodableTv;
    public final android.widget.TextView refundableTv;
    public final android.widget.TextView seatFlagTv;
    public final com.quanonix.ticket.app.ui.widget.HallTypeView typeTagView;
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private com.quanonix.ticket.app.presenter.vModel.CinemaVo vo;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4, so
     * hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public NewCinemaListItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, filled by updateRegistration(0, vo) and reported
        // back as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the inflated tree into a 9-slot array: slot 0 is the root, slot 8 comes through
        // sViewsWithIds, and the remaining slots are the views carrying binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.activityTagTv = (android.widget.TextView) bindings[6];
        // Each tagged view has its binding tag cleared once captured; seatFlagTv, reached through
        // its id, gets no such reset.
        this.activityTagTv.setTag(null);
        this.addressTv = (android.widget.TextView) bindings[2];
        this.addressTv.setTag(null);
        this.cinemaNameTv = (android.widget.TextView) bindings[1];
        this.cinemaNameTv.setTag(null);
        this.distanceTv = (android.widget.TextView) bindings[7];
        this.distanceTv.setTag(null);
        this.goodableTv = (android.widget.TextView) bindings[3];
        this.goodableTv.setTag(null);
        this.refundableTv = (android.widget.TextView) bindings[4];
        this.refundableTv.setTag(null);
        this.seatFlagTv = (android.widget.TextView) bindings[8];
        this.typeTagView = (com.quanonix.ticket.app.ui.widget.HallTypeView) bindings[5];
        this.typeTagView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Forces a full first bind by setting 0x4 and scheduling executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: executeBindings tests the mask 0x5, so 0x4 alone already
            // covers any pending 0x1.
            mDirtyFlags = 0x4L;
        }
        // Schedules the pending bind for a later frame instead of running executeBindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work, including the initial -1 and a lone 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the two ids handled below return true, so a caller can tell whether this binding
        // took the value.
        boolean variableSet = true;
        switch (variableId) {
            case 90 :
                // the click listener variable is accepted but not bound
                break;
            case 182 :
                // 182 is the same id setVo passes to notifyPropertyChanged.
                setVo((com.quanonix.ticket.app.presenter.vModel.CinemaVo) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
    }
    public android.view.View.OnClickListener getClickListener() {
        return null;
    }
    public void setVo(com.quanonix.ticket.app.presenter.vModel.CinemaVo vo) {
        // Moves the change listener from any previous vo to this one, so notifications from the
        // new object arrive in onFieldChange as localFieldId 0.
        updateRegistration(0, vo);
        this.vo = vo;
        synchronized(this) {
            // OR keeps a pending 0x4 from invalidateAll: 0x4 | 0x1 = 0x5, which one
            // executeBindings pass handles.
            mDirtyFlags |= 0x1L;
        }
        // Informs anything observing this binding that property 182 changed.
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.CinemaVo getVo() {
        return this.vo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so any other localFieldId returns false.
                return updateVoFlags((com.quanonix.ticket.app.presenter.vModel.CinemaVo) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the vo dirty and returns true. Any other field id returns false, so
     * that notification triggers no rebind.
     */
    private boolean updateVoFlags(com.quanonix.ticket.app.presenter.vModel.CinemaVo vo, int fieldId) {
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
        // Snapshot and clear under the lock: a setter that runs after this block sets a fresh bit
        // and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean vo_goodable = false;
        java.lang.String vo_address = null;
        boolean vo_isRefundable = false;
        int activityTagVoVoActivityTagNullViewGONEVoVoActivityTagNullViewVISIBLE = 0;
        boolean vo_isActivityTagVoVoActivityTagNull = false;
        java.util.List<java.lang.String> vo_typeTagList = null;
        int goodableTvVoGoodableViewGONEVoGoodableViewVISIBLE = 0;
        int refundableTvVoRefundableViewGONEVoRefundableViewVISIBLE = 0;
        java.lang.String vo_name = null;
        java.lang.String vo_distance = null;

        com.quanonix.ticket.app.presenter.vModel.CinemaVo vo = this.vo;
        java.lang.String vo_activityTag = null;
        boolean voGoodableViewVISIBLEVoGoodableViewGONE = false;
        boolean voRefundableViewVISIBLEVoRefundableViewGONE = false;
        // Organize Data Values
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null vo every local keeps its default: the texts become null, the goodable
            // and refundable flags stay false, and the activity tag counts as null.
            if (vo != null) {
                vo_goodable = vo.isGoodable();
                vo_address = vo.getAddress();
                vo_isRefundable = vo.isRefundable();
                vo_activityTag = vo.getActivityTag();
                vo_typeTagList = vo.getTypeTagList();
                vo_name = vo.getName();
                vo_distance = vo.getDistance();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            voGoodableViewVISIBLEVoGoodableViewGONE = (vo_goodable) ? true : false;
            voRefundableViewVISIBLEVoRefundableViewGONE = (vo_isRefundable) ? true : false;
            // Only a null tag hides the activity TextView; any non-null tag shows it.
            vo_isActivityTagVoVoActivityTagNull = (vo_activityTag) == (null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if(voGoodableViewVISIBLEVoGoodableViewGONE) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            if(voRefundableViewVISIBLEVoRefundableViewGONE) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if(vo_isActivityTagVoVoActivityTagNull) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Worked case: goodable true, refundable false and activity tag null give goodableTv
            // VISIBLE, refundableTv GONE and activityTagTv GONE.
            activityTagVoVoActivityTagNullViewGONEVoVoActivityTagNullViewVISIBLE = ((vo_isActivityTagVoVoActivityTagNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            goodableTvVoGoodableViewGONEVoGoodableViewVISIBLE = ((voGoodableViewVISIBLEVoGoodableViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            refundableTvVoRefundableViewGONEVoRefundableViewVISIBLE = ((voRefundableViewVISIBLEVoRefundableViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Call Setters
        if ((dirtyFlags & 0x5L) != 0) {
            this.activityTagTv.setVisibility(activityTagVoVoActivityTagNullViewGONEVoVoActivityTagNullViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.activityTagTv, vo_activityTag);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressTv, vo_address);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cinemaNameTv, vo_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.distanceTv, vo_distance);
            this.goodableTv.setVisibility(goodableTvVoGoodableViewGONEVoGoodableViewVISIBLE);
            this.refundableTv.setVisibility(refundableTvVoRefundableViewGONEVoRefundableViewVISIBLE);
            // The hall type tags go through the app's setSpecialHallTags adapter, which receives
            // null when vo is null.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSpecialHallTags(this.typeTagView, vo_typeTagList);
        }
    }
    public static NewCinemaListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static NewCinemaListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds its binding; bind below accepts only this
        // layout's root tag.
        return (NewCinemaListItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.new_cinema_list_item, root, attachToRoot, bindingComponent);
    }
    public static NewCinemaListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NewCinemaListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout_ parameters on the layout's root are not resolved
        // against any container, then binds through the tag check.
        return bind(inflater.inflate(R.layout.new_cinema_list_item, null, false), bindingComponent);
    }
    public static NewCinemaListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NewCinemaListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // throws before any view is cast.
        if (!"layout/new_cinema_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewCinemaListItemBinding(bindingComponent, view);
    }
}
