/*
 * Binds a screen with a schedule-date strip and a cinema list to four variables: title, skin, back
 * listener and nav listener. All four are forwarded to one included header binding. Each setter
 * stores its value, sets one dirty bit and requests a rebind. executeBindings takes and clears the
 * bits and calls only the header setters whose bits are set. The date strip, scroll view and list
 * are exposed as fields for other code to fill, since no expression here writes to them.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import com.quanonix.ticket.app.base.Skin;

public class SelectCinemaShowBinding extends android.databinding.ViewDataBinding  {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 root, 1 an untagged-by-id view, 2 the header include, 3 to 6 views looked
        // up by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"include_header_common"}, new int[]{2}, new int[]{com.quanonix.ticket.R.layout.include_header_common});
        // Maps resource ids to slots 3 to 6 so mapBindings can find these views and expose them as
        // fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.layout_schedule_date_hsv, 3);
        sViewsWithIds.put(com.quanonix.ticket.R.id.layout_schedule_date, 4);
        sViewsWithIds.put(com.quanonix.ticket.R.id.layout_cinema_list, 5);
        sViewsWithIds.put(com.quanonix.ticket.R.id.listview_cinema, 6);
    }

    public final android.widget.RelativeLayout cinemaListLayout;
    public final android.widget.ListView cinemaListView;
    public final android.widget.LinearLayout scheduleDateContainer;
    public final android.widget.HorizontalScrollView scheduleDateScroll;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.RelativeLayout scheduleDateLayout;

    // variables
    private android.view.View.OnClickListener mBackClickListener;
    private Skin mSkin;
    private String mTitle;
    private android.view.View.OnClickListener mNavClickListener;
    /**
     * Bit meanings: 0x1 back listener, 0x2 skin, 0x4 title, 0x8 nav listener, 0x10 full
     * invalidation. The starting -1 is replaced by 0x10 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final com.quanonix.ticket.databinding.IncludeHeaderCommonBinding mboundView2;

    public SelectCinemaShowBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: nothing here calls updateRegistration.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.scheduleDateLayout = (android.widget.RelativeLayout) bindings[1];
        // Only slots 0 and 1 had binding tags to clear. The id-found views keep their tags.
        this.scheduleDateLayout.setTag(null);
        this.cinemaListLayout = (android.widget.RelativeLayout) bindings[5];
        this.scheduleDateContainer = (android.widget.LinearLayout) bindings[4];
        this.scheduleDateScroll = (android.widget.HorizontalScrollView) bindings[3];
        this.cinemaListView = (android.widget.ListView) bindings[6];
        this.mboundView2 = (com.quanonix.ticket.databinding.IncludeHeaderCommonBinding) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in all four masks, so this one bit re-applies every variable.
            mDirtyFlags = 0x10L;
        }
        // The header include keeps its own dirty flags, so it is invalidated separately.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 109, 172, 72 and 112 select the back listener, skin, title and nav listener. Any
        // other id returns false.
        if (109 == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (172 == variableId) {
            setSkin((Skin) variable);
        }
        else if (72 == variableId) {
            setTitle((String) variable);
        }
        else if (112 == variableId) {
            setNavClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBackClickListener(android.view.View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getBackClickListener() {
        return mBackClickListener;
    }
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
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
    public void setNavClickListener(android.view.View.OnClickListener NavClickListener) {
        this.mNavClickListener = NavClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getNavClickListener() {
        return mNavClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No objects are observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a setter called during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Skin skin = mSkin;
        String title = mTitle;
        android.view.View.OnClickListener backClickListener = mBackClickListener;
        android.view.View.OnClickListener navClickListener = mNavClickListener;

        // Example: setTitle alone leaves 0x4. Then 0x14 matches while 0x11, 0x18 and 0x12 do not,
        // so only the header title is updated.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView2.setTitle(title);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView2.setBackListener(backClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The nav listener becomes the header's right-side listener.
            this.mboundView2.setRightListener(navClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView2.setSkin(skin);
        }
        // Flushes the header now so it reflects these values when this pass returns.
        mboundView2.executePendingBindings();
    }

    public static SelectCinemaShowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectCinemaShowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and builds this binding, using the
        // default component in the shorter overload.
        return (SelectCinemaShowBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_select_cinema_show_activtiy, root, attachToRoot, bindingComponent);
    }
    public static SelectCinemaShowBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectCinemaShowBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, inflates a detached view and binds it through bind's tag check.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_select_cinema_show_activtiy, null, false), bindingComponent);
    }
    public static SelectCinemaShowBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectCinemaShowBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Otherwise a RuntimeException reports the tag
        // actually found.
        if (!"layout/activity_select_cinema_show_activtiy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectCinemaShowBinding(bindingComponent, view);
    }
}
