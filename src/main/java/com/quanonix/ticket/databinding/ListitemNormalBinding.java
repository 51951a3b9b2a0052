/*
 * Binds a selectable list row, made of a name text and an icon-font text view. The icon view shows
 * the iconf_roundcheckfill string when the CheckItemVo is checked and the empty_string resource
 * otherwise. The item is stored but not registered for change notifications. Changing vo.checked
 * or vo.text in place shows nothing until setVo or invalidateAll runs again. Those calls set dirty
 * bits that executeBindings consumes, reading the item's public fields and fetching both strings
 * from the root view's resources.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CheckItemVo;

public class ListitemNormalBinding extends android.databinding.ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.quanonix.ticket.common.widget.IconfontTextView checkIcon;
    public final android.widget.TextView nameText;
    private final android.widget.LinearLayout rootLayout;
    /**
     * A null item shows the empty_string resource in the icon view and passes null to the name.
     */
    private com.quanonix.ticket.app.presenter.vModel.CheckItemVo mVo;

    public ListitemNormalBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots are reserved, so unlike the message and points rows, this item is
        // never watched.
        super(bindingComponent, root, 0);
        // Three views are bound: 0 is the root layout, 1 the name text and 2 the check icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        
        this.checkIcon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[2];
        // The tag only located the view in bindings and is cleared once the field holds it.
        this.checkIcon.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flags to 0x2 and schedules the first pass, so the icon
        // gets the unchecked string before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough, since executeBindings acts on either bit of 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag bit is still set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 163 is the binding id of the item variable
        if (163 == variableId) {
            // If the value for id 163 is not a CheckItemVo, the cast throws ClassCastException.
            setVo((CheckItemVo) variable);
        }
        else {
            // Any other variable id is ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(CheckItemVo Vo) {
        // There is no updateRegistration call, so the object is only held and not listened to.
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        // The view update is deferred to executeBindings, which writes both views in one pass.
        super.requestRebind();
    }
    public CheckItemVo getVo() {
        return mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so this returns false without looking at its arguments.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock that the setters use to set them.
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.vModel.CheckItemVo vo = mVo;
        // Starts as false, so a null item takes the empty_string branch.
        boolean voChecked = false;
        java.lang.String voChecked1IconfRoundcheckfillRootLayoutResourcesGetStringIconfRoundcheckfillVoCheckedEmptyString = null;
        java.lang.String voText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // checked and text are read directly as fields, and both reads are skipped for a
                // null item.
                if (vo != null) {
                    // read vo.checked
                    voChecked = vo.checked;
                    // read vo.text
                    voText = vo.text;
                }
            // Bit 0x8 marks the checked branch and 0x4 the unchecked one, but only in the local
            // flags. The string itself is chosen just below.
            if((dirtyFlags & 0x3L) != 0) {
                if(voChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read vo.checked ? @string/iconf_roundcheckfill : @string/empty_string
                voChecked1IconfRoundcheckfillRootLayoutResourcesGetStringIconfRoundcheckfillVoCheckedEmptyString = ((voChecked) ? (getRoot().getResources().getString(R.string.iconf_roundcheckfill)) : (getRoot().getResources().getString(R.string.empty_string)));
        }
        // For example, checked true writes the iconf_roundcheckfill string, while false or a null
        // item writes empty_string. nameText gets vo.text, or null for a null item.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.checkIcon, voChecked1IconfRoundcheckfillRootLayoutResourcesGetStringIconfRoundcheckfillVoCheckedEmptyString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, voText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): !vo.checked ? @string/iconf_roundcheckfill : @string/empty_string
        flag 3 (0x8L): vo.checked ? @string/iconf_roundcheckfill : @string/empty_string
    flag mapping end*/


    public static ListitemNormalBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, 
                android.databinding.DataBindingUtil.getDefaultComponent());

    }

    public static ListitemNormalBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent, android.databinding.DataBindingComponent bindingComponent) {
        int resource = com.quanonix.ticket.R.layout.listitem_normal;
        // DataBindingUtil creates the binding that belongs to this layout, and the cast expects
        // this class.
        return (ListitemNormalBinding) android.databinding.DataBindingUtil.inflate(inflater, resource, parent, attachToParent, bindingComponent);

    }

    public static ListitemNormalBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, 
                android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListitemNormalBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        int resource = com.quanonix.ticket.R.layout.listitem_normal;
        // The row is inflated with no parent and then passed to bind, which checks the root tag.
        return bind(inflater.inflate(resource, null, false), bindingComponent);
    }

    public static ListitemNormalBinding bind(android.view.View view) {
        return bind(view, 
                android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListitemNormalBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {

        // Only a root tagged for this row layout is accepted. Any other root raises a
        // RuntimeException showing its tag.
        if (!"layout/listitem_normal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemNormalBinding(bindingComponent, view);
    }
}
