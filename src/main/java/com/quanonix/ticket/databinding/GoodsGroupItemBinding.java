/*
 * Binds one goods group header layout to a GoodsGroup, writing its notice and type name into two
 * TextViews. setGroupVo stores the object and sets dirty bit 0, and invalidateAll sets bit 1.
 * Either bit schedules executeBindings, which snapshots and clears the flags under the object lock
 * before reading the two strings. The group object is not observed, so the texts change only when
 * setGroupVo or invalidateAll runs again.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.GoodsGroup;

public class GoodsGroupItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final TextView detailView;
    private final RelativeLayout rootLayout;
    private final TextView titleView;
    private GoodsGroup mGroupVo;
    // bit 0: groupVo changed, bit 1: full rebind
    private long mDirtyFlags = -1;

    public GoodsGroupItemBinding(DataBindingComponent bindingComponent, View root) {
        // No observable slots are reserved, which matches onFieldChange always returning false. A
        // property change on the GoodsGroup alone never triggers a rebind.
        super(bindingComponent, root, 0);
        // The three mapped views are indexed 0 for the root, 1 for the detail text and 2 for the
        // title text.
        Object[] mapBindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) mapBindings[2];
        this.titleView.setTag(null);
        this.detailView = (TextView) mapBindings[1];
        this.detailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static GoodsGroupItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsGroupItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (GoodsGroupItemBinding) DataBindingUtil.inflate(inflater, R.layout.goods_group_item, root, attachToRoot, bindingComponent);
    }

    public static GoodsGroupItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsGroupItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.goods_group_item, null, false), bindingComponent);
    }

    public static GoodsGroupItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsGroupItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; otherwise a RuntimeException reports the
        // tag that was actually found.
        if ("layout/goods_group_item_0".equals(view.getTag())) {
            return new GoodsGroupItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites any pending bits with the full-rebind bit alone, since a full pass
            // rewrites both texts.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 66 is the only variable id this layout handles; any other id returns false.
            case 66:
                setGroupVo((GoodsGroup) variable);
                return true;
            default:
                return false;
        }
    }

    public void setGroupVo(GoodsGroup GroupVo) {
        // Unlike an observed variable, no registration is made here, so only this setter marks the
        // group dirty.
        this.mGroupVo = GroupVo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    public GoodsGroup getGroupVo() {
        return this.mGroupVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String groupVoNotice = null;
        String groupVoTypeName = null;
        GoodsGroup groupVo = this.mGroupVo;
        // The strings are read only when bit 0 or 1 is set and a group exists; a null group leaves
        // both null.
        if (!((dirtyFlags & 3) == 0 || groupVo == null)) {
            groupVoNotice = groupVo.getNotice();
            groupVoTypeName = groupVo.getTypeName();
        }
        if ((dirtyFlags & 3) != 0) {
            // The title view shows the notice and the detail view shows the type name.
            TextViewBindingAdapter.setText(this.titleView, groupVoNotice);
            TextViewBindingAdapter.setText(this.detailView, groupVoTypeName);
        }
    }
}
