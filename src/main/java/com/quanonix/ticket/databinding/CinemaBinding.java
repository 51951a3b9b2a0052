/*
 * Binds the cinema fragment layout, whose only variable is a skin handed down to the included
 * cinema header. setSkin raises a dirty bit and requests a rebind. executeBindings then forwards
 * the skin and lets the header run its own pending work. Nothing is observed, so onFieldChange
 * never marks anything dirty.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ViewDataBinding;

public class CinemaBinding extends ViewDataBinding  {
    /**
     * Six slots: 0 the root, 1 the content layout, 2 the header include, and 3 to 5 the views
     * found by id below.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES.setIncludes(0, 
            new java.lang.String[] {"include_header_cinema"},
            new int[] {2},
            new int[] {com.quanonix.ticket.R.layout.include_header_cinema});
        // Maps view resource ids to binding slots, so mapBindings can place views that carry no
        // binding tag.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(com.quanonix.ticket.R.id.banner_view, 3);
        VIEWS_WITH_IDS.put(com.quanonix.ticket.R.id.layout_cinema_list, 4);
        VIEWS_WITH_IDS.put(com.quanonix.ticket.R.id.listview_cinema, 5);
    }
    // views
    public final com.quanonix.ticket.common.widget.banner.BannerView bannerView;
    public final android.widget.LinearLayout layoutCinemaList;
    public final android.widget.ListView listCinema;
    private final com.quanonix.ticket.databinding.IncludeHeaderCinemaBinding includeHeaderCinema;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.RelativeLayout contentLayout;
    // variables
    private com.quanonix.ticket.app.base.Skin skin;
    // bit set of bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    public CinemaBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observable slots, which matches the onFieldChange that always returns false.
        super(bindingComponent, root, 0);
        final java.lang.Object[] bindings = mapBindings(bindingComponent, root,
            6, INCLUDES, VIEWS_WITH_IDS);
        this.bannerView = (com.quanonix.ticket.common.widget.banner.BannerView) bindings[3];
        this.layoutCinemaList = (android.widget.LinearLayout) bindings[4];
        this.listCinema = (android.widget.ListView) bindings[5];
        this.includeHeaderCinema = (com.quanonix.ticket.databinding.IncludeHeaderCinemaBinding) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the two layouts bound by tag (slots 0 and 1) have their tags cleared.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind sets only 0x2, which still meets mask 0x3, so the skin is re-sent.
                mDirtyFlags = 0x2L;
        }
        includeHeaderCinema.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this binding too.
        if (includeHeaderCinema.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            case 172 :
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                return true;
        }
        return false;
    }

    public void setSkin(com.quanonix.ticket.app.base.Skin skin) {
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under id 172, the same id that setVariable accepts for the skin.
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return skin;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registrations, no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setSkin during binding is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.base.Skin skin = this.skin;

        if ((dirtyFlags & 0x3L) != 0) {

            // Passes null on if no skin was ever set.
            this.includeHeaderCinema.setSkin(skin);
        }
        // Runs the header's pending bindings right away, in this same pass.
        includeHeaderCinema.executePendingBindings();
    }


    /**
     * Inflates the data binded layout.
     */
    public static CinemaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CinemaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CinemaBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.fragment_cinema, root, attachToRoot, bindingComponent);
    }
    public static CinemaBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CinemaBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.fragment_cinema, null, false), bindingComponent);
    }
    public static CinemaBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CinemaBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, failing at once.
        if (!"layout/fragment_cinema_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CinemaBinding(bindingComponent, view);
    }
}
