/*
 * Binds a one-label row to a plain String. setText stores the string, marks it dirty and requests
 * a rebind, and executeBindings later copies it into labelText. A String cannot report changes, so
 * the label changes only through setText, setVariable with id 129, or invalidateAll. The static
 * factories either inflate the row layout or wrap a view tagged for it.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

public class ListitemScreenCinema1Binding extends android.databinding.ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView labelText;
    /**
     * Holds the text, which is null until setText runs. A null value is passed on to labelText
     * unchanged.
     */
    private java.lang.String mText;

    public ListitemScreenCinema1Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observable slots are reserved, because the only variable is a String that cannot
        // notify.
        super(bindingComponent, root, 0);
        // Two views are bound: index 0 is the root layout and 1 the label.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (android.widget.TextView) bindings[1];
        // The tag only served the lookup in bindings, so it is cleared now that the field holds
        // the view.
        this.labelText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first pass, which writes
        // the current text, null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone triggers a full rewrite, since executeBindings tests 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while a flag is still set, including straight after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 129 is the binding id of the text variable
        if (129 == variableId) {
            // If the value for id 129 is not a String, the cast throws ClassCastException.
            setText((String) variable);
        }
        else {
            // Ids other than 129 are not handled, and the method returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            // The flag is set under the lock that executeBindings holds while taking and clearing
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        // Only schedules the rebind, so several setText calls made before it runs lead to one
        // write of the latest value.
        super.requestRebind();
    }
    public String getText() {
        return mText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change ever requests a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step lets a concurrent setText set them
            // again for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;

        // Either a new text (0x1) or invalidate-all (0x2) rewrites the label. Otherwise the label
        // is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, text);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): invalidate all
    flag mapping end*/


    public static ListitemScreenCinema1Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, 
                android.databinding.DataBindingUtil.getDefaultComponent());

    }

    public static ListitemScreenCinema1Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent, android.databinding.DataBindingComponent bindingComponent) {
        int resource = com.quanonix.ticket.R.layout.listitem_screen_cinema1;
        // DataBindingUtil creates the binding tied to this layout, and the cast expects this
        // class.
        return (ListitemScreenCinema1Binding) android.databinding.DataBindingUtil.inflate(inflater, resource, parent, attachToParent, bindingComponent);

    }

    public static ListitemScreenCinema1Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, 
                android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListitemScreenCinema1Binding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        int resource = com.quanonix.ticket.R.layout.listitem_screen_cinema1;
        // The row is inflated with no parent and routed through bind so the tag is verified.
        return bind(inflater.inflate(resource, null, false), bindingComponent);
    }

    public static ListitemScreenCinema1Binding bind(android.view.View view) {
        return bind(view, 
                android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListitemScreenCinema1Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {

        // A root not tagged for this row layout raises a RuntimeException that includes the tag
        // found.
        if (!"layout/listitem_screen_cinema1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemScreenCinema1Binding(bindingComponent, view);
    }
}
