/*
 * Binds one privilege row. An observable UserPrivilegeVo supplies three strings: its type goes to
 * the icon-font view, and its name and description go to two text views. setPrivilege registers
 * the object in slot 0, so its change notifications with field id 0 set the same dirty bit as
 * replacing it. executeBindings then rereads all three getters and writes all three views
 * together. It has no click handling, and its three content views are public fields.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import com.quanonix.ticket.R;

public class ListitemCardLevelPrivilegeBinding extends android.databinding.ViewDataBinding  {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.quanonix.ticket.common.widget.IconfontTextView iconType;
    /**
     * The content views are public so callers can reach them directly; the root layout stays
     * private.
     */
    public final android.widget.TextView textDescription;
    public final android.widget.TextView textName;
    private final android.widget.LinearLayout rootLayout;
    // variables
    private com.quanonix.ticket.app.presenter.vModel.UserPrivilegeVo privilege;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ListitemCardLevelPrivilegeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, holds the privilege object.
        super(bindingComponent, root, 1);
        // Collects the four views, indexed 0 to 3; index 1 is the icon, 2 the name and 3 the
        // description, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.iconType = ((com.quanonix.ticket.common.widget.IconfontTextView) bindings[1]);
        this.iconType.setTag(null);
        this.textDescription = ((android.widget.TextView) bindings[3]);
        this.textDescription.setTag(null);
        this.textName = ((android.widget.TextView) bindings[2]);
        this.textName.setTag(null);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind; the views stay empty until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-invalidate bit; the only view mask, 0x3, contains it, so every
                // view refreshes.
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
        // Only this one id is accepted; any other returns false, and a value of the wrong type
        // fails the cast.
        if (144 == variableId) {
            setPrivilege((com.quanonix.ticket.app.presenter.vModel.UserPrivilegeVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPrivilege(com.quanonix.ticket.app.presenter.vModel.UserPrivilegeVo privilege) {
        // Registering before storing ties slot 0 to the new privilege; null drops the previous
        // object's registration.
        updateRegistration(0, privilege);
        this.privilege = privilege;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.UserPrivilegeVo getPrivilege() {
        return this.privilege;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrivilege((com.quanonix.ticket.app.presenter.vModel.UserPrivilegeVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrivilege(com.quanonix.ticket.app.presenter.vModel.UserPrivilegeVo Privilege, int fieldId) {
        // Only field id 0 counts. Any other field id returns false, so that notification does not
        // refresh the row.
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
        // Snapshot and clear under the lock, so a change during the pass triggers another one
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String privilegeType = null;
        java.lang.String privilegeName = null;
        com.quanonix.ticket.app.presenter.vModel.UserPrivilegeVo privilege = this.privilege;
        java.lang.String privilegeDescription = null;
        // Every dirty bit leads to rereading all three values; a null privilege gives three nulls.
        if ((dirtyFlags & 0x3L) != 0) {
            // avoid read when update not happen


            if ((dirtyFlags & 0x3L) != 0) {
                    // read privilege.type
                    privilegeType = (privilege != null) ? privilege.getType() : null;
                    // read privilege.name
                    privilegeName = (privilege != null) ? privilege.getName() : null;
                    // read privilege.description
                    privilegeDescription = (privilege != null) ? privilege.getDescription() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The type string is set as the icon view's text, so it is the glyph that the icon
            // font draws.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.iconType, privilegeType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, privilegeDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textName, privilegeName);
        }
    }
    public static ListitemCardLevelPrivilegeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListitemCardLevelPrivilegeBinding inflate(android.view.LayoutInflater inflater,
               android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.listitem_card_level_privilege, null, false), bindingComponent);
    }
    public static ListitemCardLevelPrivilegeBinding inflate(android.view.LayoutInflater inflater,
               android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListitemCardLevelPrivilegeBinding inflate(android.view.LayoutInflater inflater,
               android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil mapping this layout to this class.
        return (ListitemCardLevelPrivilegeBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_card_level_privilege,
                    root, attachToRoot, bindingComponent);
    }
    public static ListitemCardLevelPrivilegeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListitemCardLevelPrivilegeBinding bind(android.view.View view,
               android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's marker tag throws a RuntimeException that names the tag
        // found.
        if (!"layout/listitem_card_level_privilege_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.quanonix.ticket.databinding.ListitemCardLevelPrivilegeBinding(bindingComponent, view);
    }
    /* flag mapping
            flag 0 (0x1L): privilege
            flag 1 (0x2L): invalidate all
    flag mapping end*/
}
