/*
 * Binds the activity_select_option layout, a RelativeLayout with an included back header and a
 * ListView. It forwards three plain variables, a click listener, a title text and a Skin, into the
 * header binding. Nothing is observed: setters set a dirty bit and request a rebind.
 * executeBindings then passes on only the changed values and flushes the header. The ListView is
 * exposed but not bound here.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

public class SelectOptionBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 the root, 1 the include_header_back binding, 2 the ListView.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"include_header_back"},
            new int[] {1},
            new int[] {com.quanonix.ticket.R.layout.include_header_back});
        // The ListView is found by its id listview_options and put in slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.listview_options, 2);
    }
    // views
    public final android.widget.ListView listView;
    private final com.quanonix.ticket.databinding.IncludeHeaderBackBinding headerBinding;
    private final android.widget.RelativeLayout root;
    // variables
    private android.view.View.OnClickListener listener;
    private java.lang.String text;
    private com.quanonix.ticket.app.base.Skin skin;
    // dirty flags, see the flag mapping at the end
    private long mDirtyFlags = -1L;

    public SelectOptionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
            this.listView = (android.widget.ListView) bindings[2];
            this.headerBinding = (com.quanonix.ticket.databinding.IncludeHeaderBackBinding) bindings[1];
            this.root = (android.widget.RelativeLayout) bindings[0];
            this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 alone triggers all three header setters, since masks 0xc, 0x9 and 0xa
                // each include it.
                mDirtyFlags = 0x8L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 109, 172 and 72 map to listener, skin and text; any other id returns false.
        switch(variableId) {
            case 109 :
                setListener((android.view.View.OnClickListener) variable);
                return true;
            case 172 :
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                return true;
            case 72 :
                setText((java.lang.String) variable);
                return true;
        }
        return false;
    }

    public void setListener(android.view.View.OnClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            // Example: only mask 0x9 matches 0x1, so a new listener re-sends just
            // setClickListener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getListener() {
        return listener;
    }
    public void setSkin(com.quanonix.ticket.app.base.Skin skin) {
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return skin;
    }
    public void setText(java.lang.String text) {
        this.text = text;
        synchronized(this) {
            // Matched only by mask 0xc, so a new text updates just the header's title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public java.lang.String getText() {
        return text;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no observables are registered; every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setter racing this pass mark a bit for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = this.listener;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.String text = this.text;

        if ((dirtyFlags & 0xcL) != 0) {

                // read include_header_back.setTitle(text)
                headerBinding.setTitle(text);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // read include_header_back.setClickListener(listener)
                headerBinding.setClickListener(listener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // read include_header_back.setSkin(skin)
                headerBinding.setSkin(skin);
        }
        // Flushes the include now, so its title, listener and skin apply in this same pass.
        headerBinding.executePendingBindings();
    }
    public static SelectOptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectOptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (SelectOptionBinding)android.databinding.DataBindingUtil.<SelectOptionBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_select_option, root, attachToRoot, bindingComponent);
    }
    public static SelectOptionBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectOptionBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then binds through the tag check.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_select_option, null, false), bindingComponent);
    }
    public static SelectOptionBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectOptionBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root not tagged layout/activity_select_option_0 is rejected with a RuntimeException.
        if (!"layout/activity_select_option_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectOptionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): skin
        flag 2 (0x4L): text
        flag 3 (0x8L): null
    flag mapping end*/
}
