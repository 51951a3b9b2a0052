/*
 * Binds a toolbar header that holds one icon text view to a skin and a single click listener.
 * setSkin and setClickListener store their values, raise a bit in mDirtyFlags and request a
 * rebind. executeBindings applies the skin's navi background to the toolbar and, on a full
 * refresh, attaches a fixed handler to the icon that passes each click on to the listener stored
 * at that moment.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class IncludeHeaderDiscoveryBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final IncludedLayouts INCLUDES = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final IconfontTextView iconText;

    public final Toolbar toolbar;

    private Skin mSkin;

    private OnClickListener mClickListener;

    /**
     * Bits: 0x1 skin, 0x2 listener, 0x4 full refresh; -1 is replaced by 0x4 in the constructor.
     */
    private long mDirtyFlags = -1L;

    private final OnClickListener mClickHandler;

    public IncludeHeaderDiscoveryBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observed-object slots, so no property events ever arrive and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        // Two tagged views: index 0 is the toolbar root, index 1 the icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, INCLUDES, sViewsWithIds);
        this.iconText = (IconfontTextView) bindings[1];
        this.iconText.setTag(null);
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mClickHandler = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks used by executeBindings, so the first pass sets the
            // background and attaches the handler.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 172 goes to the skin and 155 to the click listener; other ids return false.
        switch (variableId) {
            case 172 :
                setSkin((Skin) variable);
                break;
            case 155 :
                setClickListener((OnClickListener) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return mSkin;
    }

    public void setClickListener(OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // No branch of executeBindings depends on 0x2, so a new listener only causes an extra
            // pass; the handler reads the field when the icon is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    public OnClickListener getClickListener() {
        return mClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock so a change that arrives during the
            // update is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skinBgNavi = null;
        Skin skin = mSkin;
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x5 is the skin bit plus the full-refresh bit; a null skin leaves the background string
        // null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (skin != null) {
                // read skin.bg_navi
                skinBgNavi = skin.bg_navi;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.iconText.setOnClickListener(mClickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The toolbar receives null when no skin is set.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinImage(this.toolbar, skinBgNavi);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        // clickListener != null
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(callbackArg_0);
        }
    }

    public static IncludeHeaderDiscoveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderDiscoveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeHeaderDiscoveryBinding)DataBindingUtil.<IncludeHeaderDiscoveryBinding>inflate(inflater, com.quanonix.ticket.R.layout.include_header_discovery, root, attachToRoot, bindingComponent);
    }

    public static IncludeHeaderDiscoveryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderDiscoveryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.include_header_discovery, null, false), bindingComponent);
    }

    public static IncludeHeaderDiscoveryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderDiscoveryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not mark this layout, throwing a RuntimeException that
        // shows the tag.
        if (!"layout/include_header_discovery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHeaderDiscoveryBinding(bindingComponent, view);
    }
}
