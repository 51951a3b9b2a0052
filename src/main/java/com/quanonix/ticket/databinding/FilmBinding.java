/*
 * Binds the film fragment layout, which exposes its galleries, grids, lists and counters as public
 * fields and binds only a skin, handed to the included film header. setSkin sets a dirty bit and
 * requests a rebind. executeBindings reads and clears the bits under a lock, forwards the skin,
 * then makes the header apply it in the same pass. No observable is registered, so property
 * changes never dirty this binding.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ViewDataBinding;

public class FilmBinding extends ViewDataBinding  {
    /**
     * Fourteen slots: 0 the root, 1 the bottom layout, 2 the header include, and 3 to 13 the views
     * looked up by id below.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(14);
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES.setIncludes(0, 
            new java.lang.String[] {"include_header_film"},
            new int[] {2},
            new int[] {com.quanonix.ticket.R.layout.include_header_film});
        // Each resource id is mapped to the slot where mapBindings stores that view; the
        // constructor's casts rely on these indices.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(com.quanonix.ticket.R.id.layout_film_second_show_mode, 3);
        VIEWS_WITH_IDS.put(com.quanonix.ticket.R.id.layout_film_gallery, 4);
        VIEWS_WITH_IDS.put(com.quanonix.ticket.R.id.gallery_film_hot, 5);
        VIEWS_WITH_IDS.put(com.quanonix.ticket.R.id.gallery_film_coming, 6);
        VIEWS_WITH_IDS.put(com.quanonix.ticket.R.id.layout_film_num, 7);
        VIEWS_WITH_IDS.put(com.quanonix.ticket.R.id.tv_film_total_num, 8);
        VIEWS_WITH_IDS.put(com.quanonix.ticket.R.id.layout_film_grid, 9);
        VIEWS_WITH_IDS.put(com.quanonix.ticket.R.id.gridview_hot_film, 10);
        VIEWS_WITH_IDS.put(com.quanonix.ticket.R.id.gridview_coming_film, 11);
        VIEWS_WITH_IDS.put(com.quanonix.ticket.R.id.listview_hot_film, 12);
        VIEWS_WITH_IDS.put(com.quanonix.ticket.R.id.listview_comming_film, 13);
    }
    // views
    public final com.quanonix.ticket.app.ui.widget.gallery.CoverGallery comingGallery;
    public final com.quanonix.ticket.app.ui.widget.gallery.CoverGallery hotGallery;
    public final android.widget.GridView gridviewComingFilm;
    public final android.widget.GridView gridviewHotFilm;
    public final android.widget.RelativeLayout layoutFilmGallery;
    public final android.widget.RelativeLayout layoutFilmGrid;
    public final android.widget.LinearLayout layoutFilmNum;
    public final android.widget.RelativeLayout layoutFilmSecondShowMode;
    public final android.widget.LinearLayout layoutFilmBottom;
    public final android.widget.ListView listviewCommingFilm;
    public final android.widget.ListView listviewHotFilm;
    private final com.quanonix.ticket.databinding.IncludeHeaderFilmBinding includeHeaderFilm;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView tvFilmTotalNum;
    // variables
    private com.quanonix.ticket.app.base.Skin skin;
    // bit set of bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    public FilmBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observable slots, matching the onFieldChange that always returns false.
        super(bindingComponent, root, 0);
        final java.lang.Object[] bindings = mapBindings(bindingComponent, root,
            14, INCLUDES, VIEWS_WITH_IDS);
        // Slot indices must agree with the id map above; for example, gallery_film_coming is put
        // at 6 and read back here as comingGallery.
        this.comingGallery = (com.quanonix.ticket.app.ui.widget.gallery.CoverGallery) bindings[6];
        this.hotGallery = (com.quanonix.ticket.app.ui.widget.gallery.CoverGallery) bindings[5];
        this.gridviewComingFilm = (android.widget.GridView) bindings[11];
        this.gridviewHotFilm = (android.widget.GridView) bindings[10];
        this.layoutFilmGallery = (android.widget.RelativeLayout) bindings[4];
        this.layoutFilmGrid = (android.widget.RelativeLayout) bindings[9];
        this.layoutFilmNum = (android.widget.LinearLayout) bindings[7];
        this.layoutFilmSecondShowMode = (android.widget.RelativeLayout) bindings[3];
        this.layoutFilmBottom = (android.widget.LinearLayout) bindings[1];
        // Only the views bound by tag (slots 0 and 1) have their tags cleared; views found by id
        // are left as they are.
        this.layoutFilmBottom.setTag(null);
        this.listviewCommingFilm = (android.widget.ListView) bindings[13];
        this.listviewHotFilm = (android.widget.ListView) bindings[12];
        this.includeHeaderFilm = (com.quanonix.ticket.databinding.IncludeHeaderFilmBinding) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFilmTotalNum = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // Forces the first pass to send the skin to the header even if setSkin is never called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which still meets mask 0x3, so a full rebind re-sends the skin.
                mDirtyFlags = 0x2L;
        }
        includeHeaderFilm.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with pending work makes this binding report pending as well.
        if (includeHeaderFilm.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 172, the skin, is accepted; any other id returns false.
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
        // Notifies listeners under id 172, the same id setVariable handles.
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return skin;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing was registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a skin change during binding sets a fresh bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.base.Skin skin = this.skin;

        if ((dirtyFlags & 0x3L) != 0) {

            // Passes null to the header when no skin has been set.
            this.includeHeaderFilm.setSkin(skin);
        }
        // Makes the header apply the new skin in this same pass.
        includeHeaderFilm.executePendingBindings();
    }


    /**
     * Inflates the data binded layout.
     */
    public static FilmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FilmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FilmBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.fragment_film, root, attachToRoot, bindingComponent);
    }
    public static FilmBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FilmBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root's tag through bind.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.fragment_film, null, false), bindingComponent);
    }
    public static FilmBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FilmBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag is rejected with a RuntimeException.
        if (!"layout/fragment_film_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FilmBinding(bindingComponent, view);
    }
}
