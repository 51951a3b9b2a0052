/*
 * Binds the card support cinema list screen. Its only bound content is an included back-header,
 * while the cinema ListView is exposed as a field for other code to fill. The click listener, skin
 * and title are stored by their setters, marked with a dirty bit and passed on to the header in
 * executeBindings. No observable fields are watched, so only setter calls or invalidateAll start a
 * pass.
 */
package com.quanonix.ticket.databinding;

public class ActivityCardSupportCinemaListBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the include_header_back layout at 1 and the id-mapped cinema
        // list at 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_back"},
            new int[] {1},
            new int[] {com.quanonix.ticket.R.layout.include_header_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.lv_cinemas, 2);
    }
    // views
    public final android.widget.ListView lvCinemas;
    private final android.widget.LinearLayout rootLayout;
    private final com.quanonix.ticket.databinding.IncludeHeaderBackBinding includeBack;
    // variables
    private android.view.View.OnClickListener mClickListener;
    private com.quanonix.ticket.app.base.Skin mSkin;
    private String mTitle;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCardSupportCinemaListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observable slots, and this binding never calls updateRegistration.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.lvCinemas = (android.widget.ListView) bindings[2];
        this.includeBack = (com.quanonix.ticket.databinding.IncludeHeaderBackBinding) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root was located by binding tag and has its tag cleared. The list was found by
        // id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The header keeps separate dirty bits, so it is invalidated on its own.
        includeBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Known ids route to the typed setters, and an unknown id returns false.
        if (109 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (172 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (72 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can mark bits here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter call made during the pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.quanonix.ticket.app.base.Skin Skin = mSkin;
        java.lang.String Title = mTitle;
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.includeBack.setTitle(Title);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.includeBack.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.includeBack.setSkin(Skin);
        }
        // Flushed on every pass so the values just set on the header take effect right away.
        this.includeBack.executePendingBindings();
    }

    public static ActivityCardSupportCinemaListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCardSupportCinemaListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCardSupportCinemaListBinding)android.databinding.DataBindingUtil.<ActivityCardSupportCinemaListBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_card_support_cinema_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityCardSupportCinemaListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCardSupportCinemaListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_card_support_cinema_list, null, false), bindingComponent);
    }

    public static ActivityCardSupportCinemaListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCardSupportCinemaListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root not tagged with this layout's tag, including one with a null tag, is refused
        // with a RuntimeException.
        if (!"layout/activity_card_support_cinema_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCardSupportCinemaListBinding(bindingComponent, view);
    }
}
