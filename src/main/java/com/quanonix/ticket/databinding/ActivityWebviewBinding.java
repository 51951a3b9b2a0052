/*
 * Binds a layout made of a root linear layout, an included back-header layout and a web view, and
 * passes three variables (click listener, skin, URL) down to the included header. Each setter
 * stores its value, raises one bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later copies and clears those bits, forwards only the changed values to the
 * header, then runs the header's own pending work. The static inflate and bind factories create
 * instances, and bind rejects any root view whose tag does not name this layout.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class ActivityWebviewBinding extends ViewDataBinding  {

    /**
     * Describes the single include: it sits inside binding slot 0 (the root), fills slot 1, and is
     * inflated from include_header_back. The size of 3 matches the three slots that mapBindings
     * fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_back"},
            new int[] {1},
            new int[] {R.layout.include_header_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final com.quanonix.ticket.databinding.IncludeHeaderBackBinding headerBack;
    public final android.webkit.WebView webView;
    // variables
    private android.view.View.OnClickListener mClickListener;
    private Skin mSkin;
    private String mUrl;

    public ActivityWebviewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings walks the inflated tree once and returns 3 slots: 0 is the root layout, 1 is
        // the included header binding and 2 is the web view, found by its id. The casts below rely
        // on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerBack = (com.quanonix.ticket.databinding.IncludeHeaderBackBinding) bindings[1];
        this.webView = (android.webkit.WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here, not OR-ed. Every mask tested in executeBindings
                // includes 0x10, so a full invalidate resends every value. The header is
                // invalidated too, so its own views refresh.
                mDirtyFlags = 0x10L;
        }
        headerBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Maps a generic variable id to its typed setter, which passes the same id to
            // notifyPropertyChanged. An unknown id returns false, and a value of the wrong type
            // fails at the cast with ClassCastException.
            if (109 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (172 == variableId) {
                setSkin((Skin) variable);
            }
            else if (72 == variableId) {
                setUrl((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setUrl(String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getUrl() {
        return mUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBack((com.quanonix.ticket.databinding.IncludeHeaderBackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the header counts: it sets bit 0x1 and returns true so that a rebind
     * follows. Any other field id is ignored.
     */
    private boolean onChangeHeaderBack(com.quanonix.ticket.databinding.IncludeHeaderBackBinding HeaderBack, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step. A setter that runs while bindings
        // execute raises its bit again afterwards, so its change waits for the next pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        Skin skin = mSkin;
        String url = mUrl;
        // Each mask pairs one variable bit with the full-refresh bit. For example, 0x18 is URL
        // (0x8) plus full refresh (0x10), so a URL change or invalidateAll resends the title,
        // while a skin-only change (0x4) skips it.
        if ((dirtyFlags & 0x18L) != 0) {
            this.headerBack.setTitle(url);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.headerBack.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.headerBack.setSkin(skin);
        }
        headerBack.executePendingBindings();
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityWebviewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_webview, root, attachToRoot, bindingComponent);
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_webview, null, false), bindingComponent);
    }

    public static ActivityWebviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view's tag names the layout it was inflated from. A view from any other layout
        // throws RuntimeException here instead of failing on a cast inside the constructor.
        if (!"layout/activity_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebviewBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBack
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): skin
        flag 3 (0x8L): url
        flag 4 (0x10L): null
    flag mapping end*/
}
