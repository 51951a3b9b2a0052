/*
 * Binds the night grid screen's layout, passing a title, skin and click listener through to an
 * included back-button header. Each setter stores its value, sets one bit in mDirtyFlags (0x1
 * listener, 0x2 skin, 0x4 title), notifies observers and requests a rebind. executeBindings then
 * takes the bits and forwards only the matching values, and 0x8 from invalidateAll forces all
 * three. The grid view is exposed for the caller to fill, and no observable fields are tracked.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class ActivityNightGirdBinding extends ViewDataBinding {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;
    private android.view.View.OnClickListener mClickListener;
    private long mDirtyFlags;
    private Skin mSkin;
    private String mTitle;
    public final GridView gridviewFilmStills;
    private final IncludeHeaderBackBinding mContainingBinding;
    private final RelativeLayout mboundView0;

    static {
        INCLUDES = new IncludedLayouts(3);
        // The header include goes into slot 1 of the mapped-view array, under root slot 0.
        INCLUDES.setIncludes(0, new String[]{"include_header_back"}, new int[]{1}, new int[]{R.layout.include_header_back});
        sViewsWithIds = new SparseIntArray();
        // The grid is looked up by id and placed in slot 2, which makes 3 slots in all.
        sViewsWithIds.put(R.id.gridview_film_stills, 2);
    }

    public ActivityNightGirdBinding(final DataBindingComponent bindingComponent, final View mRoot) {
        // No observable slots are registered, which matches onFieldChange always returning false.
        super(bindingComponent, mRoot, 0);
        // All bits are set until invalidateAll narrows them to 0x8.
        this.mDirtyFlags = -1L;
        final Object[] mapBindings = mapBindings(bindingComponent, mRoot, 3, ActivityNightGirdBinding.INCLUDES, ActivityNightGirdBinding.sViewsWithIds);
        this.gridviewFilmStills = (GridView) mapBindings[2];
        this.mContainingBinding = (IncludeHeaderBackBinding) mapBindings[1];
        (this.mboundView0 = (RelativeLayout) mapBindings[0]).setTag(null);
        this.setRootTag(mRoot);
        this.invalidateAll();
    }

    public static ActivityNightGirdBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNightGirdBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for this layout, including an untagged one, with a
        // RuntimeException.
        if ("layout/activity_night_gird_0".equals(view.getTag())) {
            return new ActivityNightGirdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityNightGirdBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNightGirdBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent bindingComponent) {
        return bind(layoutInflater.inflate(R.layout.activity_night_gird, null, false), bindingComponent);
    }

    public static ActivityNightGirdBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNightGirdBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.<ActivityNightGirdBinding>inflate(layoutInflater, R.layout.activity_night_gird, viewGroup, b, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        final long n;
        synchronized (this) {
            // Bits are read and cleared together under the lock, so changes made during this pass
            // are kept for the next one.
            n = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final View.OnClickListener mClickListener = this.mClickListener;
        final Skin mSkin = this.mSkin;
        final String mTitle = this.mTitle;
        // 0xc means title or full rebind. For example, after only setTitle n = 0x4 and just the
        // title is pushed, while setSkin alone gives n = 0x2 and matches only the 0xa branch.
        if ((0xcL & n) != 0x0L) {
            this.mContainingBinding.setTitle(mTitle);
        }
        if ((n & 0x9L) != 0x0L) {
            this.mContainingBinding.setClickListener(mClickListener);
        }
        if ((n & 0xaL) != 0x0L) {
            this.mContainingBinding.setSkin(mSkin);
        }
        // Flushes the header on every pass so its own pending changes apply now.
        this.mContainingBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work inside the header also counts as pending here.
        if (this.mContainingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them; 0x8 is part of every mask in
            // executeBindings.
            this.mDirtyFlags = 8L;
        }
        this.mContainingBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // BR ids: 109 sets the listener, 172 the skin and 72 the title; any other id is refused
        // with false.
        switch (n) {
            default: {
                return false;
            }
            case 109: {
                this.setClickListener((View.OnClickListener) o);
                return true;
            }
            case 172: {
                this.setSkin((Skin) o);
                return true;
            }
            case 72: {
                this.setTitle((String) o);
                return true;
            }
        }
    }

    public void setClickListener(final View.OnClickListener mClickListener) {
        // Stored before the bit is set, so the pass this triggers reads the new listener.
        this.mClickListener = mClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(109);
        super.requestRebind();
    }

    public void setSkin(final Skin mSkin) {
        this.mSkin = mSkin;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(172);
        super.requestRebind();
    }

    public void setTitle(final String mTitle) {
        this.mTitle = mTitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(72);
        super.requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return this.mClickListener;
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    public String getTitle() {
        return this.mTitle;
    }
}
