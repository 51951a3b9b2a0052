/*
 * Data binding for the detail layout. mapBindings finds the root, the included header binding and
 * two views by id, and the two variables, title and skin, are pushed into the header. Each setter
 * stores its value, sets a dirty bit under the lock and requests a rebind. executeBindings then
 * takes and clears the bits, calls only the header setters whose bits are set, and runs the
 * header's bindings in the same pass.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

/**
 * Binds activity_activity_detail: the activity name goes to the back header as its title; the
 * content and the card button are reached through their ids.
 */
public class ActivityDetailBinding extends android.databinding.ViewDataBinding  {

    /**
     * Shared by every instance: these tables record where the header include sits and which ids
     * map to which slots.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included header; the views from slot 2 on are found by
        // their ids and get no bound values.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        // Includes under slot 0: the include_header_back tag fills slot 1 with that layout's
        // binding.
        sIncludes.setIncludes(0, 
            new String[] {"include_header_back"},
            new int[] {1},
            new int[] {R.layout.include_header_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.tv_apply_or_bind_card, 3);
    }
    // views
    public final IncludeHeaderBackBinding includeHeader;
    private final android.widget.LinearLayout rootLayout0;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView button;
    // variables
    private String title;
    private Skin skin;
    // dirty flags
    private long mDirtyFlags = -1;

    public ActivityDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Walks the inflated view tree once and fills the 4 slots according to the two tables
        // above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.includeHeader = (IncludeHeaderBackBinding) bindings[1];
        this.rootLayout0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared only after mapping, which needs it to know the layout.
        this.rootLayout0.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[2];
        this.button = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Schedules the first bind, so the header receives title and skin, as null if they were
        // never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L alone stands for every variable: each mask in executeBindings holds it.
                mDirtyFlags = 0x4L;
        }
        // The header is marked fully dirty as well; its bindings run from executeBindings below.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These are the same ids that setTitle and setSkin pass to notifyPropertyChanged. A value
        // of the wrong type throws ClassCastException, and an unknown id returns false and changes
        // nothing.
        if (72 == variableId) {
            setTitle((String) variable);
        }
        else if (172 == variableId) {
            setSkin((Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            // The value is stored first and then its bit is set. Because requestRebind is used,
            // several setters called before one frame share a single executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getTitle() {
        return this.title;
    }
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return this.skin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a setter that runs during binding
            // sets a new bit for the next pass and its change is kept.
            mDirtyFlags = 0;
        }
        String title = this.title;
        Skin skin = this.skin;
        // 0x5 means title or invalidate-all. Example: after only setSkin the flags are 0x2, so
        // this test fails and only the skin test below passes.
        if ((dirtyFlags & 0x5L) != 0) {
            this.includeHeader.setTitle(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeHeader.setSkin(skin);
        }
        // The header runs its bindings in the same pass.
        includeHeader.executePendingBindings();
    }

    public static ActivityDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The variants without a component use the default component and call the full versions.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDetailBinding>inflate(inflater, R.layout.activity_activity_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then bound through the tag check.
        return bind(inflater.inflate(R.layout.activity_activity_detail, null, false), bindingComponent);
    }
    public static ActivityDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag names the layout it was inflated from. A view from any other layout
        // throws here, before any slot is cast.
        if (!"layout/activity_activity_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): skin
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
