/*
 * Binds the coupon list screen's title, click listener and skin into its included back-header
 * binding; the swipe-refresh and list views are only exposed for the caller to drive. Each setter
 * sets one dirty bit and requests a rebind. executeBindings then forwards only the changed values
 * to the header and flushes it.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class CouponListBinding extends ViewDataBinding {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;
    private View.OnClickListener clickListener;
    public final ListView couponListView;
    private long mDirtyFlags;
    public final SwipeRefreshLayout swipeRefresh;
    private String title;
    private final IncludeHeaderBackBinding includeHeader;
    private Skin skin;
    private final LinearLayout root;

    static {
        // Four slots: the root (0), the included header (1), and the id-mapped swipe-refresh (2)
        // and list (3) views.
        INCLUDES = new IncludedLayouts(4);
        CouponListBinding.INCLUDES.setIncludes(0, new String[] { "include_header_back" }, new int[] { 1 }, new int[] { R.layout.include_header_back });
        sViewsWithIds = new SparseIntArray();
        CouponListBinding.sViewsWithIds.put(R.id.acl_swipe_refresh, 2);
        CouponListBinding.sViewsWithIds.put(R.id.acl_coupon_list, 3);
    }

    public CouponListBinding(final DataBindingComponent bindingComponent, final View root) {
        // Zero observable slots: nothing is ever registered, which is why onFieldChange has
        // nothing to route.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, CouponListBinding.INCLUDES, CouponListBinding.sViewsWithIds);
        this.couponListView = (ListView)mapBindings[3];
        this.swipeRefresh = (SwipeRefreshLayout)mapBindings[2];
        this.includeHeader = (IncludeHeaderBackBinding)mapBindings[1];
        this.root = (LinearLayout)mapBindings[0];
        // The root's binding tag is cleared once mapping has used it.
        this.root.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit, alongside 0x1 for the listener, 0x2 for the skin and 0x4
            // for the title; each mask in executeBindings pairs one of these with 0x8.
            this.mDirtyFlags = 8;
        }
        this.includeHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.includeHeader.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        switch (n) {
            default: {
                b = false;
                break;
            }
            case 72: {
                this.setTitle((String)o);
                break;
            }
            case 109: {
                this.setClickListener((View.OnClickListener)o);
                break;
            }
            case 172: {
                this.setSkin((Skin)o);
                break;
            }
        }
        return b;
    }

    public void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(109);
        super.requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public void setSkin(final Skin skin) {
        this.skin = skin;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    public void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(72);
        super.requestRebind();
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        synchronized (this) {
            // Copying and clearing under the lock keeps a setter call during binding from being
            // lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final View.OnClickListener clickListener = this.clickListener;
        final Skin skin = this.skin;
        final String title = this.title;
        // Example: after setTitle alone the flags are 0x4, so only the 0xC test passes and the
        // header receives only the title; after invalidateAll all three tests pass.
        if ((0xCL & mDirtyFlags) != 0x0L) {
            this.includeHeader.setTitle(title);
        }
        if ((0x9L & mDirtyFlags) != 0x0L) {
            this.includeHeader.setClickListener(clickListener);
        }
        if ((mDirtyFlags & 0xAL) != 0x0L) {
            this.includeHeader.setSkin(skin);
        }
        // The header's own pending bindings are flushed here, so its views update in this same
        // pass.
        this.includeHeader.executePendingBindings();
    }

    public static CouponListBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    public static CouponListBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final DataBindingComponent dataBindingComponent) {
        return (CouponListBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_coupon_list, viewGroup, b, dataBindingComponent);
    }

    public static CouponListBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static CouponListBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.activity_coupon_list, null, false), dataBindingComponent);
    }

    public static CouponListBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CouponListBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // The root tag must name this layout; any other tag, including null, makes the method
        // throw.
        if ("layout/activity_coupon_list_0".equals(view.getTag())) {
            return new CouponListBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
