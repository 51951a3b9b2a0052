/*
 * Binds a summary row from three plain variables: a title, a subtitle and a visible flag that
 * shows or hides a separator line and a spacer together. Each setter owns one dirty bit, and
 * executeBindings tests each view against its own bit plus the full-invalidation bit. As a result,
 * changing one variable rewrites only the views that depend on it. The row has no click handling
 * and observes no objects.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.quanonix.ticket.R;

public class SelectedGoodSummaryItemBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final TextView mSubtitleView;
    public final Space mSpace;
    private final RelativeLayout mContainer;
    /**
     * The title view and the line are private and are set only through the title and visible
     * variables.
     */
    private final TextView mTitleView;
    private final View mLine;
    // variables
    private String mTitle;
    private String mSubtitle;
    /**
     * Defaults to false, so until setVisible(true) is called, the first pass hides the line and
     * the spacer.
     */
    private boolean mVisible;
    /**
     * Bits: 0x1 title, 0x2 visible, 0x4 subtitle, 0x8 full invalidation. The constructor's
     * invalidateAll replaces the all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SelectedGoodSummaryItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Finds 5 views by index: 0 container, 1 subtitle, 2 title, 3 space, 4 line.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mContainer = (RelativeLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mTitleView = (TextView) bindings[2];
        this.mTitleView.setTag(null);
        this.mLine = (View) bindings[4];
        this.mLine.setTag(null);
        this.mSubtitleView = (TextView) bindings[1];
        this.mSubtitleView.setTag(null);
        this.mSpace = (Space) bindings[3];
        this.mSpace.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SelectedGoodSummaryItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SelectedGoodSummaryItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SelectedGoodSummaryItemBinding)DataBindingUtil.inflate(inflater, R.layout.selected_good_summary_item, root, attachToRoot, bindingComponent);
    }
    public static SelectedGoodSummaryItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SelectedGoodSummaryItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.selected_good_summary_item, null, false), bindingComponent);
    }
    public static SelectedGoodSummaryItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SelectedGoodSummaryItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A root view without this layout's marker tag throws a RuntimeException.
        if (!"layout/selected_good_summary_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectedGoodSummaryItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8; each of the masks 0x9, 0xa and 0xc includes it, so all three view
                // groups refresh.
                mDirtyFlags = 0x8l;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
        case 33 :
            setTitle((String) variable);
            break;
        case 49 :
            // The cast unboxes a Boolean, so passing null for this id throws NullPointerException
            // instead of returning false.
            setVisible((boolean) variable);
            break;
        case 102 :
            setSubtitle((String) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }

    public void setVisible(boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public boolean isVisible() {
        return mVisible;
    }

    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public String getSubtitle() {
        return mSubtitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a setter that runs
            // during the pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visibleViewGONEViewVISIBLE = 0;
        java.lang.String title = mTitle;
        boolean visible = mVisible;
        java.lang.String subtitle = mSubtitle;

        // Mask 0xa is the visible bit or the full-invalidation bit.
        if ((dirtyFlags & 0xaL) != 0) {



                if((dirtyFlags & 0xaL) != 0) {
                    if(visible) {
                            // This branch bit (0x20 for visible, 0x10 for hidden) is written only
                            // to the local copy and never to mDirtyFlags.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read visible ? View.VISIBLE : View.GONE
                visibleViewGONEViewVISIBLE = ((visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after only setSubtitle, the dirty value is 0x4; 0x4 & 0x9 and 0x4 & 0xa are 0,
        // so only the 0xc block runs and just the subtitle text changes.
        if ((dirtyFlags & 0x9L) != 0) {

                TextViewBindingAdapter.setText(this.mTitleView, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                this.mLine.setVisibility(visibleViewGONEViewVISIBLE);
                // The line and the spacer always get the same visibility.
                this.mSpace.setVisibility(visibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                TextViewBindingAdapter.setText(this.mSubtitleView, subtitle);
        }
    }
}
