/*
 * Binds a header with a title and two text buttons to six values: left and right texts, left and
 * right click listeners, a Skin and a title. Each setter sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings snapshots and clears the bits, then derives helper bits 0x80 to 0x4000
 * in its local copy from null checks. Those bits pick fallback button strings and one text color
 * shared by both buttons: the skin's theme color when present, otherwise the skinThemeColor
 * resource. Clicks go through two callback objects that look up the current listener when the
 * click happens.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import com.quanonix.ticket.R;

public class IncludeHeaderTwoTextButtonBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ihttb_head_line, 4);
        // Slots 4 and 5 of the bindings array are filled by id and become headerLine and line.
        sViewsWithIds.put(R.id.ihttb_line, 5);
    }
    // views
    public final android.view.View headerLine;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView leftButton;
    public final android.view.View line;
    public final android.widget.TextView rightButton;
    public final android.widget.TextView titleView;
    // variables
    private java.lang.String mLeftText;
    private android.view.View.OnClickListener mLeftClickListener;
    private com.quanonix.ticket.app.base.Skin mSkin;
    private java.lang.String mTitle;
    private android.view.View.OnClickListener mRightClickListener;
    private java.lang.String mRightText;
    /**
     * Source ids 2 and 1 let _internalCallbackOnClick tell the right button from the left one.
     */
    private final android.view.View.OnClickListener mCallback71;
    private final android.view.View.OnClickListener mCallback70;
    /**
     * Starts with every bit set; invalidateAll replaces this with 0x40 during construction.
     */
    private long mDirtyFlags = -1L;

    public IncludeHeaderTwoTextButtonBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 the left button, 2 the title, 3 the right button, and 4 and
        // 5 the two lines. Only the views taken by index get their tags cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.headerLine = (android.view.View) bindings[4];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftButton = (android.widget.TextView) bindings[1];
        this.leftButton.setTag(null);
        this.line = (android.view.View) bindings[5];
        this.rightButton = (android.widget.TextView) bindings[3];
        this.rightButton.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback70 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 lies in every mask executeBindings tests (0x41, 0x44, 0x60, 0x48 and
                // 0x40). This one assignment therefore redoes every view and attaches both click
                // callbacks.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each recognised id goes to its setter. Any other id returns false and leaves state
        // untouched, and a wrongly typed value throws at the cast.
        if (84 == variableId) {
            setLeftText((java.lang.String) variable);
        }
        else if (109 == variableId) {
            setLeftClickListener((android.view.View.OnClickListener) variable);
        }
        else if (172 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (72 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (112 == variableId) {
            setRightClickListener((android.view.View.OnClickListener) variable);
        }
        else if (156 == variableId) {
            setRightText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftText(java.lang.String LeftText) {
        this.mLeftText = LeftText;
        synchronized(this) {
            // Bit 0x1 lies only in mask 0x41, so only the left button's text is recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public java.lang.String getLeftText() {
        return mLeftText;
    }
    public void setLeftClickListener(android.view.View.OnClickListener LeftClickListener) {
        this.mLeftClickListener = LeftClickListener;
        synchronized(this) {
            // The listener bits 0x2 and 0x10 do not match any mask in executeBindings on their
            // own, because the callbacks read the listener fields at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getLeftClickListener() {
        return mLeftClickListener;
    }
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            // Bit 0x4 lies in mask 0x44, which recomputes the text color shared by both buttons.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x8 only triggers mask 0x48, which sets the title text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setRightClickListener(android.view.View.OnClickListener RightClickListener) {
        this.mRightClickListener = RightClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getRightClickListener() {
        return mRightClickListener;
    }
    public void setRightText(java.lang.String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            // Bit 0x20 lies only in mask 0x60, so only the right button's text is recomputed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public java.lang.String getRightText() {
        return mRightText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset share one lock, so a setter's bit lands either in this
            // pass or in the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String leftText = mLeftText;
        android.view.View.OnClickListener leftClickListener = mLeftClickListener;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener rightClickListener = mRightClickListener;
        java.lang.String rightButtonText = null;
        java.lang.String rightText = mRightText;
        // rightText != null
        boolean rightTextJavaLangObjectNull = false;
        java.lang.String leftButtonText = null;
        // leftText != null
        boolean leftTextJavaLangObjectNull = false;
        // skin == null
        boolean skinJavaLangObjectNull = false;

        // Left text is reconsidered when it changed (0x1) or on full invalidation (0x40). The
        // outcome is recorded as 0x4000 for non-null or 0x2000 for null, in the local copy only;
        // it is never written back to mDirtyFlags.
        if ((dirtyFlags & 0x41L) != 0) {
            leftTextJavaLangObjectNull = (leftText) != (null);
            if ((dirtyFlags & 0x41L) != 0) {
                if (leftTextJavaLangObjectNull) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // A null skin records 0x100 and any other skin records 0x80. Only the 0x80 path below
            // reads the skin's theme color.
            skinJavaLangObjectNull = (skin) == (null);
            if ((dirtyFlags & 0x44L) != 0) {
                if (skinJavaLangObjectNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The same null test for the right text records 0x400 for non-null or 0x200 for null.
            rightTextJavaLangObjectNull = (rightText) != (null);
            if ((dirtyFlags & 0x60L) != 0) {
                if (rightTextJavaLangObjectNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        java.lang.Integer skinGetSkinThemeColor;
        // skin == null || skin.skinThemeColor == null
        boolean useDefaultThemeColor;
        // With a skin present, its theme color is fetched, and a null color also selects the
        // default. For example, a Skin whose getSkinThemeColor returns null gives
        // useDefaultThemeColor = true.
        if ((dirtyFlags & 0x80L) != 0) {
            if (skin != null) {
                skinGetSkinThemeColor = skin.getSkinThemeColor();
            } else {
                skinGetSkinThemeColor = null;
            }
            useDefaultThemeColor = (skinGetSkinThemeColor) == (null);
        } else {
            useDefaultThemeColor = false;
            skinGetSkinThemeColor = null;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // A null right text falls back to the ensure string resource and a null left text to
            // close. An empty string is kept as it is, because only null is tested.
            rightButtonText = rightTextJavaLangObjectNull ? rightText : getRoot().getResources().getString(R.string.ensure);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            leftButtonText = leftTextJavaLangObjectNull ? leftText : getRoot().getResources().getString(R.string.close);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // A null skin forces the default color too. The decision is recorded as 0x1000 for the
            // resource color or 0x800 for the skin color. Without bits 0x4 or 0x40, no color
            // decision is made.
            if (skinJavaLangObjectNull) {
                useDefaultThemeColor = true;
            }
            if ((dirtyFlags & 0x44L) != 0) {
                if (useDefaultThemeColor) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            useDefaultThemeColor = false;
        }
        // On the 0x800 path the skin's color is read a second time; otherwise the first read is
        // reused.
        java.lang.Integer themeColor = ((dirtyFlags & 0x800L) != 0 && skin != null) ? skin.getSkinThemeColor() : skinGetSkinThemeColor;
        int buttonTextColor;
        // For a null skin, 0x100 sets the default flag, so the resource color is used. A skin with
        // a null color gets 0x80 and the default flag, so the resource color is used again. A skin
        // with color c gets 0x80, then 0x800, and c is unboxed into buttonTextColor. With no
        // skin-related bit, 0 is computed but never applied.
        if ((dirtyFlags & 0x44L) != 0) {
            if (useDefaultThemeColor) {
                buttonTextColor = android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor);
            } else {
                buttonTextColor = themeColor;
            }
        } else {
            buttonTextColor = 0;
        }

        if ((dirtyFlags & 0x40L) != 0) {
                // Attached only on full invalidation; the callback objects never change
                // afterwards.
                this.leftButton.setOnClickListener(mCallback70);
                this.rightButton.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0x41L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.leftButton, leftButtonText);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                this.leftButton.setTextColor(buttonTextColor);
                this.rightButton.setTextColor(buttonTextColor);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.rightButton, rightButtonText);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // The title is passed as is, including null, with no fallback string.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 is the right button and 1 is the left one. A null listener leaves the click
        // unhandled instead of throwing.
        switch(sourceId) {
            case 2: {
                // rightClickListener != null
                boolean rightClickListenerJavaLangObjectNull = false;
                // rightClickListener
                android.view.View.OnClickListener rightClickListener = mRightClickListener;



                rightClickListenerJavaLangObjectNull = (rightClickListener) != (null);
                if (rightClickListenerJavaLangObjectNull) {




                    rightClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // leftClickListener
                android.view.View.OnClickListener leftClickListener = mLeftClickListener;
                // leftClickListener != null
                boolean leftClickListenerJavaLangObjectNull = false;



                leftClickListenerJavaLangObjectNull = (leftClickListener) != (null);
                if (leftClickListenerJavaLangObjectNull) {




                    leftClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    public static IncludeHeaderTwoTextButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderTwoTextButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (IncludeHeaderTwoTextButtonBinding)android.databinding.DataBindingUtil.<IncludeHeaderTwoTextButtonBinding>inflate(inflater, R.layout.include_header_two_text_button, root, attachToRoot, bindingComponent);
    }
    public static IncludeHeaderTwoTextButtonBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderTwoTextButtonBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container's layout params are applied, then validates the
        // result through bind.
        return bind(inflater.inflate(R.layout.include_header_two_text_button, null, false), bindingComponent);
    }
    public static IncludeHeaderTwoTextButtonBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderTwoTextButtonBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag before the constructor casts
        // its children.
        if (!"layout/include_header_two_text_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHeaderTwoTextButtonBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): leftText
        flag 1 (0x2L): leftClickListener
        flag 2 (0x4L): skin
        flag 3 (0x8L): title
        flag 4 (0x10L): rightClickListener
        flag 5 (0x20L): rightText
        flag 6 (0x40L): null
        flag 7 (0x80L): skin != null
        flag 8 (0x100L): skin == null
        flag 9 (0x200L): rightText == null
        flag 10 (0x400L): rightText != null
        flag 11 (0x800L): skin.skinThemeColor used as text color
        flag 12 (0x1000L): @color/skinThemeColor used as text color
        flag 13 (0x2000L): leftText == null
        flag 14 (0x4000L): leftText != null
    flag mapping end*/
}
