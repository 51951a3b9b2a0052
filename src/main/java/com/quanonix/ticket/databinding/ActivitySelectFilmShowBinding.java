/*
 * Wraps the inflated activity_select_film_show layout so that code can reach its views as fields
 * and push three values (title, click listener and skin) into the included back header. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later takes the bits and clears them in one locked step, then forwards
 * only the values whose own bit, or the invalidate-all bit, is set. A root is accepted only if it
 * carries this layout's tag, as bind checks. Construction ends with invalidateAll, so the first
 * pass pushes every value to the header, nulls included.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

/**
 * Binds activity_select_film_show: the cinema name and the back listener go to the header; the film
 * gallery, the film name, its dates, the cinema's activities and the schedules of the chosen film
 * are reached through their ids; the login bar is the included LoginBottomBinding.
 */
public class ActivitySelectFilmShowBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the ten binding slots: which slots hold included layouts, and which layout each of
     * those inflates.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot in the bindings array where mapBindings places that view.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included header, slot 8 the included login bar; the other
        // views from slot 2 on are found by their ids and get no bound values.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_back", "include_mvvm_schedule_bottom_login_layout"},
            new int[] {1, 8},
            new int[] {R.layout.include_header_back, R.layout.include_mvvm_schedule_bottom_login_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_container, 2);
        sViewsWithIds.put(R.id.film_gallery, 3);
        sViewsWithIds.put(R.id.film_name_text, 4);
        sViewsWithIds.put(R.id.schedule_list, 5);
        sViewsWithIds.put(R.id.empty_text, 6);
        sViewsWithIds.put(R.id.date_container, 7);
        // Slot 8 is the login bar include, so the ids jump from slot 7 to slot 9; the total of ten
        // must match the size above and the count passed to mapBindings.
        sViewsWithIds.put(R.id.activity_container, 9);
    }
    // views
    public final IncludeHeaderBackBinding includeHeader;
    private final android.widget.LinearLayout rootLayout0;
    public final android.widget.LinearLayout loginContainer;
    public final android.widget.Gallery filmGallery;
    public final android.widget.TextView filmNameText;
    public final android.widget.ListView scheduleList;
    public final android.widget.TextView emptyText;
    public final android.widget.LinearLayout dateContainer;
    /**
     * Holds the included login bar's own binding from slot 8; this class sets no values on it and
     * only runs its pending work in executeBindings.
     */
    public final LoginBottomBinding loginBottom;
    public final android.widget.LinearLayout activityContainer;
    // variables
    private String title;
    private View.OnClickListener clickListener;
    private Skin skin;
    // dirty flags
    private long mDirtyFlags = -1;

    /**
     * Builds the binding over a root that is already inflated: mapBindings walks the tree once and
     * returns views and include bindings by slot, and the casts below assume each slot holds the
     * type the layout declares. The 0 passed to super is the number of observed local fields,
     * which is consistent with onFieldChange always returning false.
     */
    public ActivitySelectFilmShowBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.includeHeader = (IncludeHeaderBackBinding) bindings[1];
        this.rootLayout0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared only after mapping, which needs it to know the layout.
        this.rootLayout0.setTag(null);
        this.loginContainer = (android.widget.LinearLayout) bindings[2];
        this.filmGallery = (android.widget.Gallery) bindings[3];
        this.filmNameText = (android.widget.TextView) bindings[4];
        this.scheduleList = (android.widget.ListView) bindings[5];
        this.emptyText = (android.widget.TextView) bindings[6];
        this.dateContainer = (android.widget.LinearLayout) bindings[7];
        this.loginBottom = (LoginBottomBinding) bindings[8];
        this.activityContainer = (android.widget.LinearLayout) bindings[9];
        // setRootTag links the root view back to this binding, so DataBindingUtil can find the
        // binding from the view later.
        setRootTag(root);
        // Without this call no bits would be set after the tag step, and the header would keep its
        // own values until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L alone stands for every variable: each mask in executeBindings holds it.
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated as well, so all of its own bindings run again, not only the
        // three values forwarded from here.
        includeHeader.invalidateAll();
        // Schedules executeBindings rather than running it now; several setter calls before that
        // pass merge into one set of bits.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the starting value of -1 that invalidateAll later
            // replaces.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the header counts here too, since this binding runs it.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Lets generic code set a variable by numeric id; the ids are the same ones each setter passes
     * to notifyPropertyChanged. An unknown id returns false and changes nothing, and a value of
     * the wrong type fails in the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (72 == variableId) {
            setTitle((String) variable);
        }
        else if (109 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (172 == variableId) {
            setSkin((Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the title, sets bit 0x1 and requests a rebind; the header sees the new title only
     * after executeBindings runs. The bit is set under the lock because executeBindings reads and
     * clears the flags under that same lock.
     */
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getTitle() {
        return this.title;
    }
    /**
     * Same pattern with bit 0x2; the listener goes to the header and is not set on any view of
     * this layout.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }
    /**
     * Same pattern with bit 0x4 for the skin.
     */
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return this.skin;
    }

    /**
     * No observable objects are registered here, so there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A setter that runs during this pass sets a fresh bit after the swap and so gets a pass
        // of its own, instead of being lost when the flags are zeroed.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so all of the checks below use one snapshot.
        String title = this.title;
        View.OnClickListener clickListener = this.clickListener;
        Skin skin = this.skin;
        // Example: after only setTitle the bits are 0x1, so 0x1 & 0x9 is nonzero while 0x1 & 0xa
        // and 0x1 & 0xc are zero, and only the title is forwarded. After invalidateAll the bits
        // are 0x8, which every mask contains.
        if ((dirtyFlags & 0x9L) != 0) {
            this.includeHeader.setTitle(title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.includeHeader.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.includeHeader.setSkin(skin);
        }
        // The header and the login bar run their bindings in the same pass.
        includeHeader.executePendingBindings();
        loginBottom.executePendingBindings();
    }

    /**
     * Uses the default component; when attachToRoot is true the inflated layout is added to the
     * given parent.
     */
    public static ActivitySelectFilmShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectFilmShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySelectFilmShowBinding>inflate(inflater, R.layout.activity_select_film_show, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectFilmShowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through bind, so the tag check also guards this path.
     */
    public static ActivitySelectFilmShowBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_select_film_show, null, false), bindingComponent);
    }
    public static ActivitySelectFilmShowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectFilmShowBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag. Any other view fails here with a
        // RuntimeException naming the tag that was found. So does a root that has already been
        // bound, because the constructor clears the root's tag.
        if (!"layout/activity_select_film_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectFilmShowBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): skin
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
