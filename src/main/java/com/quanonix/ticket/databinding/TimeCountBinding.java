/*
 * Shows a countdown text inside a container whose visibility follows a CountDownItem. setItem
 * registers the item in observation slot 0, and onChangeItem turns its notices into separate dirty
 * bits. That lets executeBindings refresh the text and the visibility independently. Each pass
 * copies and clears the bits under the object lock and calls formatCountDownString or
 * isLowerWithoutMinute only for the parts that are pending.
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
import com.quanonix.ticket.app.ui.widget.countdown.CountDownItem;

public class TimeCountBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private CountDownItem item;
    /**
     * Bits under this object's lock: 1 for a changed item, 2 and 4 for single-field notices from
     * the item, 8 for a full rebind. Bits 16 and 32 are only set on executeBindings' local copy.
     */
    private long dirtyFlags;
    public final LinearLayout container;
    public final TextView countText;

    public TimeCountBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used for the item.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.container = (LinearLayout)bindings[0];
        this.container.setTag((Object)null);
        this.countText = (TextView)bindings[1];
        this.countText.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 lies in all three masks (15, 13 and 11), so one full rebind refreshes both the
            // text and the visibility.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Only generated id 177 is accepted, cast to CountDownItem. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 177:
                this.setItem((CountDownItem)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * Registers the new item in slot 0 before storing it, then bit 1 makes both views refresh. A
     * null item gives null text and a hidden container.
     */
    public void setItem(CountDownItem item) {
        this.updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(177);
        super.requestRebind();
    }

    public CountDownItem getItem() {
        return this.item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeItem((CountDownItem)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 sets bit 1 and refreshes everything. Id 34 sets bit 2, which only the visibility
     * mask 11 includes. Id 176 sets bit 4, which only the text mask 13 includes. Other ids return
     * false and change nothing.
     */
    private boolean onChangeItem(CountDownItem item, int fieldId) {
        boolean result = true;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                    break;
                }
            case 34:
                synchronized(this) {
                    this.dirtyFlags |= 2L;
                    break;
                }
            case 176:
                synchronized(this) {
                    this.dirtyFlags |= 4L;
                    break;
                }
            default:
                result = false;
        }

        return result;
    }

    @Override
    protected void executeBindings() {
        int visibility = 0;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String itemFormatCountDownString = null;
        CountDownItem item = this.item;
        // Worked case: a notice with id 176 leaves dirtyFlags at 4. Since 4 & 13 is 4, the text is
        // reformatted; since 4 & 11 is 0, the visibility is neither recomputed nor set.
        if((dirtyFlags & 15L) != 0L) {
            if((dirtyFlags & 13L) != 0L && item != null) {
                itemFormatCountDownString = item.formatCountDownString();
            }

            boolean itemIsLowerWithoutMinute = false;
            if((dirtyFlags & 11L) != 0L) {
                itemIsLowerWithoutMinute = false;
                if(item != null) {
                    itemIsLowerWithoutMinute = item.isLowerWithoutMinute();
                }

                if((dirtyFlags & 11L) != 0L) {
                    if(itemIsLowerWithoutMinute) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                // isLowerWithoutMinute true gives 0 (View.VISIBLE). False, or a null item, gives 8
                // (View.GONE).
                visibility = itemIsLowerWithoutMinute?0:8;
            }
        }

        // The visibility local starts at 0 but is only applied under the same mask 11 that
        // computed it.
        if((dirtyFlags & 11L) != 0L) {
            this.container.setVisibility(visibility);
        }

        if((dirtyFlags & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, itemFormatCountDownString);
        }

    }

    public static TimeCountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TimeCountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TimeCountBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.include_time_count_layout_mvvm, root, attachToRoot, bindingComponent);
    }

    public static TimeCountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and checks the root tag through bind.
     */
    public static TimeCountBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_time_count_layout_mvvm, null, false), bindingComponent);
    }

    public static TimeCountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException naming the tag unless the root carries the time count layout's tag
     * string.
     */
    public static TimeCountBinding bind(View view, DataBindingComponent bindingComponent) {
        if(!"layout/include_time_count_layout_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new TimeCountBinding(bindingComponent, view);
        }
    }
}
