/*
 * Binds the common page header: left and right icon buttons, a title and a bottom line inside a
 * toolbar row. Callers set a title, a Skin and two click listeners through the setters or
 * setVariable; each setter records the value, sets a dirty bit under the object's lock and asks
 * for a rebind. executeBindings takes the pending bits and recolours both buttons from the skin's
 * theme color, or from a color resource when there is none, and sets the title text. The buttons
 * always get fixed click callbacks that look up the current listener only when a click happens, so
 * swapping listeners never needs a view update.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import com.quanonix.ticket.R;

public class IncludeHeaderCommonBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the bottom line is found by id; slots 0 to 3 are found by the binding tags on those
        // views.
        sViewsWithIds.put(R.id.line_header_bottom, 4);
    }
    // views
    public final com.quanonix.ticket.common.widget.IconfontTextView btnLeft;
    public final com.quanonix.ticket.common.widget.IconfontTextView btnRight;
    public final android.view.View lineHeaderBottom;
    public final android.widget.LinearLayout toolbar;
    public final android.widget.TextView titleView;
    // variables
    private android.view.View.OnClickListener mBackListener;
    private com.quanonix.ticket.app.base.Skin mSkin;
    private java.lang.String mTitle;
    private android.view.View.OnClickListener mRightListener;
    /**
     * Bits 0x1 to 0x8 track backListener, skin, title and rightListener, 0x10 requests a full
     * rebind, and 0x20 to 0x100 are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    // click callbacks
    private final android.view.View.OnClickListener mLeftClickCallback;
    private final android.view.View.OnClickListener mRightClickCallback;

    public IncludeHeaderCommonBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnLeft = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[1];
        // Clears each binding tag after mapping, so these views are not taken as binding roots
        // later.
        this.btnLeft.setTag(null);
        this.btnRight = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[3];
        this.btnRight.setTag(null);
        this.lineHeaderBottom = (android.view.View) bindings[4];
        this.toolbar = (android.widget.LinearLayout) bindings[0];
        this.toolbar.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mRightClickCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        mLeftClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask that executeBindings tests, so this one bit redoes colors,
                // click callbacks and title.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 109, 172, 72 and 112 route to the four setters; unknown ids return false and change
        // nothing.
        switch(variableId) {
            case 109 :
                setBackListener((android.view.View.OnClickListener) variable);
                break;
            case 172 :
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                break;
            case 72 :
                setTitle((java.lang.String) variable);
                break;
            case 112 :
                setRightListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }    
        return variableSet;
    }

    /**
     * Bit 0x1 is not in any mask in executeBindings, so setting this listener rebinds no view; the
     * click callback reads the field when a click occurs.
     */
    public void setBackListener(android.view.View.OnClickListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getBackListener() {
        return mBackListener;
    }
    /**
     * Bit 0x2 is in the 0x12 mask, so a new skin repaints both button colors but leaves the title
     * alone.
     */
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
    /**
     * Bit 0x4 is in the 0x14 mask, so only the title text is rebound.
     */
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public java.lang.String getTitle() {
        return mTitle;
    }
    /**
     * As with the back listener, bit 0x8 only records the value for the click callback to read
     * later.
     */
    public void setRightListener(android.view.View.OnClickListener RightListener) {
        this.mRightListener = RightListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getRightListener() {
        return mRightListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter called during binding
            // queues another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int skinThemeColor = 0;
        android.view.View.OnClickListener backListener = mBackListener;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener rightListener = mRightListener;
        boolean skinNull = false;
        boolean skinThemeColorNull = false;
        boolean useDefaultThemeColor = false;
        java.lang.Integer themeColor = null;

        // Bits 0x20 or 0x40 are set only on the local copy to record which side of the null check
        // was taken; they never reach mDirtyFlags.
        if ((dirtyFlags & 0x12L) != 0) {
            // read skin == null
            skinNull = (skin) == (null);
            if ((dirtyFlags & 0x12L) != 0) {
                if (skinNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Runs only when a skin exists, so themeColor is read here only from a non-null skin.
        if ((dirtyFlags & 0x20L) != 0) {

                if (skin != null) {
                    // read skin.getSkinThemeColor()
                    themeColor = (skin).getSkinThemeColor();
                }
                skinThemeColorNull = (themeColor) == (null);
        }
        // Example: a skin whose getSkinThemeColor returns null sets 0x20, then skinThemeColorNull
        // is true, useDefaultThemeColor is true and bit 0x100 selects the resource color.
        if ((dirtyFlags & 0x12L) != 0) {
            // read skin == null || skin.getSkinThemeColor() == null
            useDefaultThemeColor = skinNull || skinThemeColorNull;
            if ((dirtyFlags & 0x12L) != 0) {
                if (useDefaultThemeColor) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }


        // Reads the color a second time for the non-default branch; in that branch it is known to
        // be non-null, so the unboxing below cannot fail.
        if ((dirtyFlags & 0x80L) != 0) {

                if (skin != null) {
                    // read skin.getSkinThemeColor()
                    themeColor = (skin).getSkinThemeColor();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // fall back to the skinThemeColor resource when the skin has no theme color
            skinThemeColor = useDefaultThemeColor ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor) : themeColor;
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Both buttons always get the same color, whether it comes from the skin or from the
            // resource.
            this.btnLeft.setTextColor(skinThemeColor);
            this.btnRight.setTextColor(skinThemeColor);
        }
        // Runs only on a full rebind, which includes the first binding after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnLeft.setOnClickListener(mLeftClickCallback);
            this.btnRight.setOnClickListener(mRightClickCallback);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Goes through TextViewBindingAdapter.setText rather than plain setText; a null title
            // is passed on as it is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // backListener
        android.view.View.OnClickListener backListener = mBackListener;
        // backListener != null
        boolean backListenerNotNull = false;
        // rightListener
        android.view.View.OnClickListener rightListener = mRightListener;
        // rightListener != null
        boolean rightListenerNotNull = false;



        // Source 1 is the left button and source 2 the right one; a listener that is still null
        // makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // backListener != null
                backListenerNotNull = (backListener) != (null);
                if (backListenerNotNull) {
                    // backListener.onClick(view)
                    backListener.onClick(view);
                }
                break;
            }
            case 2: {
                // rightListener != null
                rightListenerNotNull = (rightListener) != (null);
                if (rightListenerNotNull) {
                    // rightListener.onClick(view)
                    rightListener.onClick(view);
                }
                break;
            }
        }
    }

    public static IncludeHeaderCommonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderCommonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<IncludeHeaderCommonBinding>inflate(inflater, R.layout.include_header_common, root, attachToRoot, bindingComponent);
    }
    public static IncludeHeaderCommonBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderCommonBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_header_common, null, false), bindingComponent);
    }
    public static IncludeHeaderCommonBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderCommonBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/include_header_common_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHeaderCommonBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): backListener
        flag 1 (0x2L): skin
        flag 2 (0x4L): title
        flag 3 (0x8L): rightListener
        flag 4 (0x10L): null
        flag 5 (0x20L): skinNull ? ... : (skin.getSkinThemeColor() == null)
        flag 6 (0x40L): skinNull ? ... : (skin.getSkinThemeColor() == null)
        flag 7 (0x80L): useDefaultThemeColor ? @color/skinThemeColor : skin.getSkinThemeColor()
        flag 8 (0x100L): useDefaultThemeColor ? @color/skinThemeColor : skin.getSkinThemeColor()
    flag mapping end*/
}
