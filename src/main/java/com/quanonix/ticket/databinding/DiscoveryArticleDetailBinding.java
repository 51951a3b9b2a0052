/*
 * Binds an article-detail screen with an included back header: the summary becomes the header
 * title, the click listener goes to the header and to the icon view, and the skin tints the icon
 * and is passed to the header. Setters record bits in mDirtyFlags (0x1 listener, 0x2 skin, 0x4
 * summary, 0x8 full invalidation). executeBindings then pushes only the affected values and runs
 * the header's pending bindings in the same pass. invalidateAll and hasPendingBindings also cover
 * the header, so the two stay in step.
 */
package com.quanonix.ticket.databinding;

import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;

public class DiscoveryArticleDetailBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // variables
    private android.view.View.OnClickListener clickListener;
    private com.quanonix.ticket.app.base.Skin skin;
    private java.lang.String summary;
    // listeners
    private final android.view.View.OnClickListener callback115;
    // views
    private final android.widget.RelativeLayout containerLayout;
    private final com.quanonix.ticket.databinding.IncludeHeaderBackBinding headerBack;
    public final com.quanonix.ticket.common.widget.IconfontTextView iconTextView;
    public final com.quanonix.ticket.app.ui.widget.InterceptedScrollView scrollView;
    private long mDirtyFlags = -1L;

    static {
        // Four binding slots: slot 2 holds the include_header_back layout placed under the root
        // (slot 0), and layout_content maps to slot 3, which the constructor casts to the scroll
        // view.
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"include_header_back"}, new int[]{2}, new int[]{com.quanonix.ticket.R.layout.include_header_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.layout_content, 3);
    }

    public DiscoveryArticleDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: no variable here is watched for property changes, which is why
        // onFieldChange handles no ids.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, sViewsWithIds);
        this.containerLayout = (android.widget.RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.headerBack = (com.quanonix.ticket.databinding.IncludeHeaderBackBinding) bindings[2];
        this.iconTextView = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[1];
        this.iconTextView.setTag(null);
        this.scrollView = (com.quanonix.ticket.app.ui.widget.InterceptedScrollView) bindings[3];
        setRootTag(root);
        // listeners
        callback115 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside every refresh mask used in executeBindings (0xa, 0xc, 0x9, 0x8), so
            // one invalidation pushes all values.
            mDirtyFlags = 0x8L;
        }
        // The header is invalidated too, so it rebuilds fully and not only the fields this binding
        // pushes into it.
        headerBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this screen as well.
        if (headerBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Ids 72, 109 and 172 map to summary, click listener and skin; other ids return false.
            case 72:
                setSummary((java.lang.String) variable);
                break;
            case 109:
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            case 172:
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setSkin(com.quanonix.ticket.app.base.Skin skin) {
        this.skin = skin;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public com.quanonix.ticket.app.base.Skin getSkin() {
        return skin;
    }

    public void setSummary(java.lang.String summary) {
        this.summary = summary;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public java.lang.String getSummary() {
        return summary;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer themeColor = null;
        boolean skinOrThemeColorNull = false;
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.String summary = this.summary;
        boolean skinNull = false;
        // 0xa = 0x2|0x8, so the color is recomputed only when the skin changed or everything was
        // invalidated. A null skin adds 0x20 and a present one 0x10, and only 0x10 lets the next
        // block read the skin.
        if ((dirtyFlags & 0xaL) != 0) {
            skinNull = skin == null;
            if ((dirtyFlags & 0xaL) != 0) {
                if (skinNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            themeColor = skin != null ? skin.getSkinThemeColor() : null;
            // skinOrThemeColorNull records whether the skin returned no theme color.
            skinOrThemeColorNull = themeColor == null;
        }
        // A null skin forces skinOrThemeColorNull to true; the result then adds 0x80 (use the
        // resource color) or 0x40 (use the skin's color).
        if ((dirtyFlags & 0xaL) != 0) {
            if (skinNull) {
                skinOrThemeColorNull = true;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (skinOrThemeColorNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            skinOrThemeColorNull = false;
        }
        // With 0x40 the skin's color is read again; otherwise the earlier value is kept but not
        // used, because the resource color is chosen.
        java.lang.Integer skinThemeColor = (dirtyFlags & 0x40L) != 0 && skin != null ? skin.getSkinThemeColor() : themeColor;
        // falls back to the default theme color when there is no skin or it has no theme color
        int iconTextColor = (dirtyFlags & 0xaL) != 0
                ? skinOrThemeColorNull ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor)
                : skinThemeColor.intValue() : 0;
        // The icon color and the header's skin are pushed only when the skin changed or on full
        // invalidation.
        if ((dirtyFlags & 0xaL) != 0) {
            this.iconTextView.setTextColor(iconTextColor);
            this.headerBack.setSkin(skin);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on full invalidation, because the callback reads clickListener at
            // click time and needs no reattaching when the listener changes.
            this.iconTextView.setOnClickListener(callback115);
        }
        // 0xc = 0x4|0x8 covers summary changes; 0x9 = 0x1|0x8 below covers listener changes.
        if ((dirtyFlags & 0xcL) != 0) {
            this.headerBack.setTitle(summary);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.headerBack.setClickListener(clickListener);
        }
        // Runs the header's bindings now, so the values just pushed into it are applied in this
        // same pass.
        headerBack.executePendingBindings();
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The field is read when the click happens, so a null listener drops it; the clicked icon
        // view is passed on.
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean clickListenerNotNull = false;
        clickListenerNotNull = (clickListener) != (null);
        if (clickListenerNotNull) {
            clickListener.onClick(callbackArg_0);
        }
    }

    public static DiscoveryArticleDetailBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean
            attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DiscoveryArticleDetailBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean
            attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.discovery_article_detail, root, attachToRoot, bindingComponent);
    }

    public static DiscoveryArticleDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DiscoveryArticleDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding
            .DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.discovery_article_detail, null, false), bindingComponent);
    }

    public static DiscoveryArticleDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DiscoveryArticleDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's variant-0 tag; a missing or different tag throws
        // before any binding is built.
        if (!"layout/discovery_article_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DiscoveryArticleDetailBinding(bindingComponent, view);
    }
}
