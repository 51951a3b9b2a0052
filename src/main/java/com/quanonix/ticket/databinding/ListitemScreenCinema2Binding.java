/*
 * Binds a cinema list row: nameText gets the item's name and countText gets its count wrapped in
 * parentheses. The CinemaItemVo is held but not observed, so only setVo, setVariable with id 130
 * or invalidateAll triggers a redraw. Those calls set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, reads the item once and writes both
 * views.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import com.quanonix.ticket.app.presenter.vModel.CinemaItemVo;

public class ListitemScreenCinema2Binding extends android.databinding.ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView countText;
    public final android.widget.TextView nameText;
    /**
     * Holds the current item, which is null until setVo runs. While it is null, nameText gets null
     * and countText shows "(0)".
     */
    private com.quanonix.ticket.app.presenter.vModel.CinemaItemVo mVo;

    public ListitemScreenCinema2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots are reserved, because the item is never registered for
        // notifications.
        super(bindingComponent, root, 0);
        // Three views are bound: 0 is the root layout, 1 the name and 2 the count.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (android.widget.TextView) bindings[2];
        // The tag only served the lookup in bindings, so it is cleared once the field holds the
        // view.
        this.countText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flags to 0x2 and schedules the first pass, which shows
        // "(0)" before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, since executeBindings acts on either bit of 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is pending, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 130 is the binding id of the cinema item variable
        if (130 == variableId) {
            // If the value for id 130 is not a CinemaItemVo, the cast throws ClassCastException.
            setVo((CinemaItemVo) variable);
        }
        else {
            // Any other variable id is left alone and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(CinemaItemVo Vo) {
        // Only stores the reference. Changes made later inside the same object are not seen until
        // setVo or invalidateAll runs again.
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    public CinemaItemVo getVo() {
        return mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots exist, so a field change never leads to a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset together under the lock the setters use, so no update
            // is lost between the two steps.
            mDirtyFlags = 0;
        }
        // Stays 0 when the item is null, which is where the "(0)" text comes from.
        int voCount = 0;
        java.lang.String voName = null;
        com.quanonix.ticket.app.presenter.vModel.CinemaItemVo vo = mVo;
        // The starting "" is always replaced before the views are written, because both blocks
        // test the same 0x3 bits.
        java.lang.String countCount = "";

        if ((dirtyFlags & 0x3L) != 0) {



                // Count and name come from getters, and both reads are skipped for a null item.
                if (vo != null) {
                    // read vo.count
                    voCount = vo.getCount();
                    // read vo.name
                    voName = vo.getName();
                }
                // read ("(") + (vo.count)
                countCount = "(" + String.valueOf(voCount);
                // read (("(") + (vo.count)) + (")")
                countCount = countCount + ")";
        }
        // For example, a count of 12 is built as "(" + "12" and then + ")", giving "(12)", which
        // goes to countText.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, voName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): invalidate all
    flag mapping end*/


    public static ListitemScreenCinema2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, 
                android.databinding.DataBindingUtil.getDefaultComponent());

    }

    public static ListitemScreenCinema2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent, android.databinding.DataBindingComponent bindingComponent) {
        int resource = com.quanonix.ticket.R.layout.listitem_screen_cinema2;
        // DataBindingUtil creates the binding tied to this layout, and the cast expects this
        // class.
        return (ListitemScreenCinema2Binding) android.databinding.DataBindingUtil.inflate(inflater, resource, parent, attachToParent, bindingComponent);

    }

    public static ListitemScreenCinema2Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, 
                android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListitemScreenCinema2Binding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        int resource = com.quanonix.ticket.R.layout.listitem_screen_cinema2;
        // The row is inflated with no parent and passed to bind, which checks the root tag.
        return bind(inflater.inflate(resource, null, false), bindingComponent);
    }

    public static ListitemScreenCinema2Binding bind(android.view.View view) {
        return bind(view, 
                android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListitemScreenCinema2Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {

        // Only a root tagged for this row layout is accepted. Any other root raises a
        // RuntimeException showing its tag.
        if (!"layout/listitem_screen_cinema2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemScreenCinema2Binding(bindingComponent, view);
    }
}
