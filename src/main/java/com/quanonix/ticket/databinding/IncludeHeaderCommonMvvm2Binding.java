/*
 * Binds a header row of two icon buttons, a title and a divider, driven by a Skin, two click
 * listeners and an observable DrawableViewModel presenter. The setters and setVariable record each
 * value and set a dirty bit under the object's lock; for the presenter, its property-change events
 * also arrive through onFieldChange and set one bit for each property. executeBindings takes the
 * pending bits, reads from the presenter only the properties whose bits are set, and writes them
 * into the button texts, the title, and the visibility of the buttons and divider. Button colors
 * follow the skin's theme color, or a color resource when there is none. Clicks pass through fixed
 * callbacks that look up the current listener when the click happens.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import com.quanonix.ticket.R;

public class IncludeHeaderCommonMvvm2Binding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, all five views, root included, are found only by the binding tags in
        // the layout.
        sViewsWithIds = null;
    }
    // views
    public final com.quanonix.ticket.common.widget.IconfontTextView btnLeft;
    public final com.quanonix.ticket.common.widget.IconfontTextView btnRight;
    public final android.view.View divider;
    public final android.widget.LinearLayout layout;
    public final android.widget.TextView titleView;
    // variables
    private android.view.View.OnClickListener mRightListener;
    private com.quanonix.ticket.app.base.Skin mSkin;
    private android.view.View.OnClickListener mLeftListener;
    private com.quanonix.ticket.app.presenter.contract.DrawableContract.DrawableViewModel mPresenter;
    /**
     * Bits 0x1 to 0x8 track presenter, skin, rightListener and leftListener, 0x10 to 0x200 track
     * single presenter properties, 0x400 requests a full rebind, and 0x800 to 0x4000 are set only
     * on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;
    // click callbacks
    private final android.view.View.OnClickListener mRightClickCallback;
    private final android.view.View.OnClickListener mLeftClickCallback;

    public IncludeHeaderCommonMvvm2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot, which setPresenter fills as slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnLeft = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[1];
        this.btnLeft.setTag(null);
        this.btnRight = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[3];
        this.btnRight.setTag(null);
        this.divider = (android.view.View) bindings[4];
        this.divider.setTag(null);
        this.layout = (android.widget.LinearLayout) bindings[0];
        // Every mapped view has its binding tag cleared, since each was located by tag.
        this.layout.setTag(null);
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
                // 0x400 is part of every mask in executeBindings, so this alone redoes every view.
                mDirtyFlags = 0x400L;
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
        // Ids 155, 172, 83 and 182 route to the four setters; any other id returns false.
        switch(variableId) {
            case 155 :
                setRightListener((android.view.View.OnClickListener) variable);
                break;
            case 172 :
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                break;
            case 83 :
                setLeftListener((android.view.View.OnClickListener) variable);
                break;
            case 182 :
                setPresenter((com.quanonix.ticket.app.presenter.contract.DrawableContract.DrawableViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }    
        return variableSet;
    }

    /**
     * Bit 0x4 is in no mask below, so only the field changes; the right click callback picks it up
     * on the next click.
     */
    public void setRightListener(android.view.View.OnClickListener RightListener) {
        this.mRightListener = RightListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getRightListener() {
        return mRightListener;
    }
    /**
     * Bit 0x2 is in the 0x402 mask, so a new skin repaints only the button colors.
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
     * Like the right listener, bit 0x8 causes no view update; it is read at click time.
     */
    public void setLeftListener(android.view.View.OnClickListener LeftListener) {
        this.mLeftListener = LeftListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getLeftListener() {
        return mLeftListener;
    }
    /**
     * Bit 0x1 is in every presenter mask, so replacing the presenter rereads all six of its
     * properties.
     */
    public void setPresenter(com.quanonix.ticket.app.presenter.contract.DrawableContract.DrawableViewModel Presenter) {
        // Switches the observation in slot 0 to the new presenter before storing it, so the old
        // presenter's later events stop reaching onChangePresenter.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.contract.DrawableContract.DrawableViewModel getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; events from any other slot return false and schedule
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.quanonix.ticket.app.presenter.contract.DrawableContract.DrawableViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(com.quanonix.ticket.app.presenter.contract.DrawableContract.DrawableViewModel Presenter, int fieldId) {
        // Maps each presenter property id to one dirty bit; true tells the base class to schedule
        // a rebind. Example: an event with id 82 sets 0x20, and the next pass reads only the hint
        // and rebinds only btnLeft's text.
        switch (fieldId) {
            case 82: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 179: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 154: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 157: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 18: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // Id 0 means every property may have changed, so it sets the same bit as replacing the
            // presenter.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 85: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so events arriving during binding set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int skinThemeColor = 0;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        java.lang.String presenterHint = null;
        android.view.View.OnClickListener leftListener = mLeftListener;
        int presenterIconResId = 0;
        int presenterBackgroundResId = 0;
        com.quanonix.ticket.app.presenter.contract.DrawableContract.DrawableViewModel presenter = mPresenter;
        java.lang.String presenterTitle = null;
        boolean skinNull = false;
        android.view.View.OnClickListener rightListener = mRightListener;
        int presenterTextResId = 0;
        boolean skinThemeColorNull = false;
        boolean useDefaultThemeColor = false;
        java.lang.Integer themeColor = null;
        java.lang.String presenterSubtitle = null;

        // Records the null check as bit 0x1000 or 0x800 on the local copy only; the later color
        // steps test those bits.
        if ((dirtyFlags & 0x402L) != 0) {
            // read skin == null
            skinNull = (skin) == (null);
            if ((dirtyFlags & 0x402L) != 0) {
                if (skinNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // 0x7f1 is the union of the presenter bit, the six property bits and the full-rebind bit,
        // so the presenter is left alone when only skin or listeners changed.
        if ((dirtyFlags & 0x7f1L) != 0) {


            // Each property is read only when its own bit, the presenter bit or the full-rebind
            // bit is set; with a null presenter the text values stay null and the ints stay 0.
            if ((dirtyFlags & 0x421L) != 0) {

                    if (presenter != null) {
                        // read presenter.hint
                        presenterHint = presenter.getHint();
                    }
            }
            if ((dirtyFlags & 0x441L) != 0) {

                    if (presenter != null) {
                        // read presenter.subtitle
                        presenterSubtitle = presenter.getSubtitle();
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {

                    if (presenter != null) {
                        // read presenter.backgroundResId
                        presenterBackgroundResId = presenter.getBackgroundResId();
                    }
            }
            if ((dirtyFlags & 0x481L) != 0) {

                    if (presenter != null) {
                        // read presenter.title
                        presenterTitle = presenter.getTitle();
                    }
            }
            if ((dirtyFlags & 0x501L) != 0) {

                    if (presenter != null) {
                        // read presenter.textResId
                        presenterTextResId = presenter.getTextResId();
                    }
            }
            if ((dirtyFlags & 0x411L) != 0) {

                    if (presenter != null) {
                        // read presenter.iconResId
                        presenterIconResId = presenter.getIconResId();
                    }
            }
        }
        // Runs only for a non-null skin, whose theme color may still be null.
        if ((dirtyFlags & 0x800L) != 0) {

                if (skin != null) {
                    // read skin.getSkinThemeColor()
                    themeColor = (skin).getSkinThemeColor();
                }
                skinThemeColorNull = (themeColor) == (null);
        }


        // Example: a skin whose theme color is non-null sets 0x800, skinThemeColorNull is false,
        // and bit 0x2000 selects the skin's own color below.
        if ((dirtyFlags & 0x402L) != 0) {
            // read skin == null || skin.getSkinThemeColor() == null
            useDefaultThemeColor = skinNull || skinThemeColorNull;
            if ((dirtyFlags & 0x402L) != 0) {
                if (useDefaultThemeColor) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // The non-default branch reads the color again; it is non-null here, so the unboxing on
        // the next step is safe.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (skin != null) {
                    // read skin.getSkinThemeColor()
                    themeColor = (skin).getSkinThemeColor();
                }
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // fall back to the skinThemeColor resource when the skin has no theme color
            skinThemeColor = useDefaultThemeColor ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor) : themeColor;
        }
        if ((dirtyFlags & 0x402L) != 0) {

            this.btnLeft.setTextColor(skinThemeColor);
            this.btnRight.setTextColor(skinThemeColor);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            this.btnLeft.setVisibility(presenterIconResId);
        }
        // The click callbacks never change, so they are attached only on a full rebind, including
        // the first one.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnLeft.setOnClickListener(mLeftClickCallback);
            this.btnRight.setOnClickListener(mRightClickCallback);
        }
        // Passes a null hint on as it is when the presenter is missing.
        if ((dirtyFlags & 0x421L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnLeft, presenterHint);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnRight, presenterTitle);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.btnRight.setVisibility(presenterTextResId);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.divider.setVisibility(presenterBackgroundResId);
        }
        // Shares the 0x441 mask with the subtitle read, so a subtitle event touches only
        // titleView.
        if ((dirtyFlags & 0x441L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, presenterSubtitle);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // rightListener
        android.view.View.OnClickListener rightListener = mRightListener;
        // rightListener != null
        boolean rightListenerNotNull = false;
        // leftListener
        android.view.View.OnClickListener leftListener = mLeftListener;
        // leftListener != null
        boolean leftListenerNotNull = false;



        // Source 1 is the left button and source 2 the right; a listener that is still null turns
        // the click into a no-op.
        switch(sourceId) {
            case 1: {
                // leftListener != null
                leftListenerNotNull = (leftListener) != (null);
                if (leftListenerNotNull) {
                    // leftListener.onClick(view)
                    leftListener.onClick(view);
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

    public static IncludeHeaderCommonMvvm2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderCommonMvvm2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns this binding for
        // its root.
        return android.databinding.DataBindingUtil.<IncludeHeaderCommonMvvm2Binding>inflate(inflater, R.layout.include_header_common_mvvm2, root, attachToRoot, bindingComponent);
    }
    public static IncludeHeaderCommonMvvm2Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderCommonMvvm2Binding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_header_common_mvvm2, null, false), bindingComponent);
    }
    public static IncludeHeaderCommonMvvm2Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag differs from this layout's root tag, so a wrong view throws
     * rather than being mapped.
     */
    public static IncludeHeaderCommonMvvm2Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/include_header_common_mvvm2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHeaderCommonMvvm2Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): skin
        flag 2 (0x4L): rightListener
        flag 3 (0x8L): leftListener
        flag 4 (0x10L): presenter.iconResId
        flag 5 (0x20L): presenter.hint
        flag 6 (0x40L): presenter.subtitle
        flag 7 (0x80L): presenter.title
        flag 8 (0x100L): presenter.textResId
        flag 9 (0x200L): presenter.backgroundResId
        flag 10 (0x400L): null
        flag 11 (0x800L): skinNull ? ... : (skin.getSkinThemeColor() == null)
        flag 12 (0x1000L): skinNull ? ... : (skin.getSkinThemeColor() == null)
        flag 13 (0x2000L): useDefaultThemeColor ? @color/skinThemeColor : skin.getSkinThemeColor()
        flag 14 (0x4000L): useDefaultThemeColor ? @color/skinThemeColor : skin.getSkinThemeColor()
    flag mapping end*/
}
