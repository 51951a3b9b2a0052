/*
 * Shows a title and a subtitle string in a list row. Each setter stores its value, sets its own
 * dirty bit and schedules a bind. executeBindings then rewrites only the TextView whose bit, or
 * the full-refresh bit 0x4, is set. The strings are plain values, so nothing is registered for
 * change callbacks; new text reaches the screen only through setTitle or setSubtitle. Instances
 * come from inflate or bind, which check the root view's tag.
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

public class SubGoodItemBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleTv;
    private final android.widget.TextView subtitleTv;
    // variables
    private String title;
    private String subtitle;

    private long mDirtyFlags = -1L;

    public SubGoodItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed-field slots, since neither variable is registered for change callbacks.
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root, 1 the subtitle TextView and 2 the title TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[2];
        this.titleTv.setTag(null);
        this.subtitleTv = (android.widget.TextView) bindings[1];
        this.subtitleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit layout: 0x1 is the title, 0x2 the subtitle and 0x4 everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            case 33 :
                // 33 and 102 are the ids the two setters report through notifyPropertyChanged.
                setTitle((String) variable);
                break;
            case 102 :
                setSubtitle((String) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            // OR keeps any pending subtitle or full-refresh bit; for example 0x2 | 0x1 = 0x3
            // updates both views in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public String getTitle() {
        return this.title;
    }
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public String getSubtitle() {
        return this.subtitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no field was registered with updateRegistration, so no change callback is
        // expected.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter that runs afterwards starts a new
            // pending pass.
            mDirtyFlags = 0;
        }

        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        // Call Setters
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTv, subtitle);
        }
        // 0x5 means title or all; a null title is passed on as null text.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, title);
        }
    }
    public static SubGoodItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SubGoodItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SubGoodItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.listitem_sub_good, root, attachToRoot, bindingComponent);
    }
    public static SubGoodItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SubGoodItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through the tag check.
        return bind(inflater.inflate(R.layout.listitem_sub_good, null, false), bindingComponent);
    }
    public static SubGoodItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SubGoodItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or a RuntimeException naming the tag found is
        // thrown.
        if (!"layout/listitem_sub_good_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubGoodItemBinding(bindingComponent, view);
    }
}
