/*
 * Binds the cinema screen header layout: it holds the header's views and repaints the toolbar from
 * an optional Skin. A caller gets an instance from one of the static inflate or bind factories,
 * and the constructor looks up each view and schedules a first full binding. setSkin, or
 * setVariable with id 172, stores the skin and marks it dirty under the object's lock.
 * executeBindings later takes and clears those bits, reads the skin's bg_navi string, and passes
 * it to BindingAdapters.setSkinImage for the toolbar.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import com.quanonix.ticket.R;

public class IncludeHeaderCinemaBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps layout view ids to slots 1 to 5 of the bindings array; slot 0 is the root toolbar,
     * which is found by its tag rather than by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_location, 1);
        sViewsWithIds.put(R.id.btn_location, 2);
        sViewsWithIds.put(R.id.tv_header_name, 3);
        sViewsWithIds.put(R.id.btn_cinema_search, 4);
        sViewsWithIds.put(R.id.btn_cinema_screen, 5);
    }
    // views
    public final com.quanonix.ticket.common.widget.IconfontTextView btnCinemaScreen;
    public final com.quanonix.ticket.common.widget.IconfontTextView btnCinemaSearch;
    public final android.widget.TextView btnLocation;
    public final android.widget.LinearLayout layoutLocation;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvHeaderName;
    // variables
    private com.quanonix.ticket.app.base.Skin mSkin;
    /**
     * Bit 0x1 marks a skin change and 0x2 asks for a full rebind; the all-ones start value makes
     * hasPendingBindings true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public IncludeHeaderCinemaBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills six slots, 0 to 5, in the order the casts below read them, so sViewsWithIds and
        // these indexes must change together.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnCinemaScreen = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[5];
        this.btnCinemaSearch = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[4];
        this.btnLocation = (android.widget.TextView) bindings[2];
        this.layoutLocation = (android.widget.LinearLayout) bindings[1];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[0];
        // Clears the binding tag on the root now that the view is mapped; the other views are
        // found by id and carry no such tag.
        this.toolbar.setTag(null);
        this.tvHeaderName = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 falls inside the 0x3 mask in executeBindings, so
                // it alone makes every binding run again.
                mDirtyFlags = 0x2L;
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
        switch(variableId) {
            // Any id other than 172 is rejected with false, so the caller can tell this layout has
            // no such variable.
            case 172 :
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                break;
            default:
                variableSet = false;
                break;
        }    
        return variableSet;
    }

    /**
     * The field is set before the dirty bit, so a rebind that runs after the bit is set always
     * sees the new skin.
     */
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step; a setSkin that arrives while
            // binding runs sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skinBgNavi = null;
        com.quanonix.ticket.app.base.Skin skin = mSkin;

        // Example: after setSkin only 0x1 is set, and 0x1 & 0x3 is nonzero, so bg_navi is read;
        // with no pending bits the toolbar is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null skin leaves skinBgNavi null, and that null is still passed to
                // setSkinImage below.
                if (skin != null) {
                    // read skin.bg_navi
                    skinBgNavi = skin.bg_navi;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinImage(this.toolbar, skinBgNavi);
        }
    }

    public static IncludeHeaderCinemaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderCinemaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches to the parent when asked and returns
        // the binding for the layout's root.
        return android.databinding.DataBindingUtil.<IncludeHeaderCinemaBinding>inflate(inflater, R.layout.include_header_cinema, root, attachToRoot, bindingComponent);
    }
    public static IncludeHeaderCinemaBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderCinemaBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a parent are not applied, then checks and
        // wraps the root through bind.
        return bind(inflater.inflate(R.layout.include_header_cinema, null, false), bindingComponent);
    }
    public static IncludeHeaderCinemaBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderCinemaBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag this layout's root view has; any other view, including one
        // with no tag, throws instead of being cast wrongly.
        if (!"layout/include_header_cinema_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHeaderCinemaBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): skin
        flag 1 (0x2L): null
    flag mapping end*/
}
