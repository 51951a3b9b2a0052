/*
 * Binds an empty-state item layout, include_empty_discovery_item, to three values: a Drawable
 * shown in the ImageView, an Integer passed to setSuperVisibility on the root LinearLayout, and a
 * String set as the TextView's text. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the flags under the object's lock. It
 * pushes a value only when that value's bit, or the full-refresh bit 0x8, is set.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.quanonix.ticket.R;

public class EmptyDiscoveryItemBinding extends android.databinding.ViewDataBinding {

    /**
     * There are no included layouts and no views found by id alone, so mapBindings finds all three
     * views through their binding tags.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds =
            null;

    // views
    private final android.widget.LinearLayout root;
    private final android.widget.ImageView imageView;
    private final android.widget.TextView titleView;
    // variables
    private android.graphics.drawable.Drawable image;
    private java.lang.Integer size;
    private java.lang.String title;
    // dirty flag
    private long mDirtyFlags = -1;

    public EmptyDiscoveryItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the three tagged views into slots 0 to 2 (root layout, image, title); the casts
        // below must follow that slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed to find the views during mapping, so each view is left with a
        // null tag.
        this.root.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them; every mask tested in
                // executeBindings contains 0x8, so all three views are rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This layout has no child bindings, so the dirty flags alone decide whether a bind is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 48 :
                setImage((android.graphics.drawable.Drawable) variable);
                break;
            case 168 :
                setSize((java.lang.Integer) variable);
                break;
            case 178 :
                setTitle((java.lang.String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setImage(android.graphics.drawable.Drawable Image) {
        this.image = Image;
        synchronized(this) {
            // The bit is set before the rebind request, so the pass that follows sees this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public android.graphics.drawable.Drawable getImage() {
        return image;
    }
    public void setSize(java.lang.Integer Size) {
        this.size = Size;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    public java.lang.Integer getSize() {
        return size;
    }
    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    public java.lang.String getTitle() {
        return title;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable image = this.image;
        java.lang.Integer size = this.size;
        java.lang.String title = this.title;
        // 0xa is the size bit 0x2 plus the full bit 0x8. Example: after only setTitle, dirtyFlags
        // is 0x4, so the 0xa and 0x9 branches are skipped and only the title branch (0xc) runs.
        if ((dirtyFlags & 0xaL) != 0) {

            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSuperVisibility(this.root, size.intValue());
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.quanonix.ticket.app.ui.binding.BindingAdapters.setImgDrawable(this.imageView, image);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    public static EmptyDiscoveryItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EmptyDiscoveryItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil returns the binding for the inflated layout, and the cast relies on
        // include_empty_discovery_item producing this class.
        return (EmptyDiscoveryItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.include_empty_discovery_item, root, attachToRoot, bindingComponent);
    }
    public static EmptyDiscoveryItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static EmptyDiscoveryItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the inflated root must carry the tag that
        // bind checks.
        return bind(inflater.inflate(R.layout.include_empty_discovery_item, null, false), bindingComponent);
    }
    public static EmptyDiscoveryItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EmptyDiscoveryItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/include_empty_discovery_item_0" is accepted; any other view,
        // including one with a null tag, causes a RuntimeException.
        if(!"layout/include_empty_discovery_item_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EmptyDiscoveryItemBinding(bindingComponent, view);
    }
}
