/*
 * Fills a point-history row from a GiftOrderVo: the formatted points as styled text, plus the name
 * and creation time, inside a RelativeLayout. setVo registers the object as observed field 0, so
 * apart from calling setVo again, a change notification it sends with field id 0 sets dirty bit
 * 0x1 and leads to a rebind. executeBindings takes and clears the bits under the lock. When bit
 * 0x1 or the invalidation bit 0x2 is set, it reads the three values and writes them. The left
 * container and arrow icon carry no bindings and are exposed only as public fields.
 */
package com.quanonix.ticket.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.GiftOrderVo;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class PointHistoryBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the arrow and left-container ids to slots 4 and 5; these views have no binding
     * expression, so mapBindings finds them by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right_arr, 4);
        sViewsWithIds.put(R.id.left, 5);
    }
    // views
    public final LinearLayout leftContainer;
    public final TextView pointsText;
    public final IconfontTextView arrowIcon;
    private final RelativeLayout containerLayout;
    private final TextView nameText;
    private final TextView timeText;
    // variables
    private GiftOrderVo mVo;
    // dirty flags, see the flag mapping below
    private long mDirtyFlags = -1L;

    public PointHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields, matching the single slot 0 that setVo
        // registers.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // The views found by id are not tagged, so unlike the others their tags are not cleared.
        this.leftContainer = (LinearLayout) bindings[5];
        this.containerLayout = (RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        this.pointsText = (TextView) bindings[1];
        this.pointsText.setTag(null);
        this.arrowIcon = (IconfontTextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
        switch (variableId) {
            case 79 :
                setVo((GiftOrderVo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVo(GiftOrderVo Vo) {
        // Registers the new object in slot 0, replacing any earlier one, before storing it; a null
        // Vo leaves slot 0 unobserved.
        updateRegistration(0, Vo);
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 1L;
                }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public GiftOrderVo getVo() {
        return mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other slot id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeVo((GiftOrderVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVo(GiftOrderVo object, int fieldId) {
        switch (fieldId) {
            // Field id 0 dirties bit 0x1 and returns true, so the base class schedules a rebind;
            // other field ids return false and change nothing.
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
            mDirtyFlags = 0;
        }
        Spanned voFormatedPoints = null;
        String voCreateTime = null;
        String voName = null;
        com.quanonix.ticket.app.presenter.vModel.GiftOrderVo vo = mVo;

        // 0x3 is the vo bit or the full-invalidation bit; with vo null, all three locals stay null
        // and the views are written with null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vo != null) {
                    // read vo.formatedPoints
                    voFormatedPoints = vo.getFormatedPoints();
                    // read vo.createTime
                    voCreateTime = vo.getCreateTime();
                    // read vo.name
                    voName = vo.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the Spanned through a project adapter rather than the plain text adapter used
            // for the other two views.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSpannedText(this.pointsText, voFormatedPoints);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, voName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, voCreateTime);
        }
    }
    /**
     * static methods
     **/

    public static PointHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PointHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {

        // Inflates item_point_history through DataBindingUtil; the cast holds only if that layout
        // maps to this binding class.
        return (PointHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.item_point_history, root, attachToRoot, bindingComponent);
    }
    public static PointHistoryBinding inflate(android.view.LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PointHistoryBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {

        // Unattached inflation followed by bind, so the root-tag check below still runs.
        return bind(inflater.inflate(R.layout.item_point_history, null, false), bindingComponent);
    }
    public static PointHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PointHistoryBinding bind(View view, DataBindingComponent bindingComponent) {

        // view tag isn't like <layout>
        if (!"layout/item_point_history_0".equals(view.getTag())) {
            // Rejects views whose tag is not this layout's root tag, including views from other
            // layouts.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PointHistoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
    flag mapping end*/
}
