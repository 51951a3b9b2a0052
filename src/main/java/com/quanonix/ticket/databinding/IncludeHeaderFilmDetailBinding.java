/*
 * Binds the film-detail header layout to three values: a click listener, a cancel text and a title
 * text. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, then updates only the
 * views whose bits are set. The close icon is wired once to mCallback69, which forwards each click
 * to whatever mClickListener holds at that moment, so swapping the listener needs no view update.
 * Instances come from the static inflate and bind methods, and both paths check the root view's
 * tag before constructing.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import com.quanonix.ticket.R;

public class IncludeHeaderFilmDetailBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Tells mapBindings to put the view with id line_header_bottom in slot 4 of the bindings
     * array, which the constructor reads as divider.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_header_bottom, 4);
    }
    // views
    public final com.quanonix.ticket.common.widget.IconfontTextView closeIcon;
    public final android.view.View divider;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView titleView;
    public final android.widget.TextView cancelView;
    // variables
    private android.view.View.OnClickListener mClickListener;
    private java.lang.String mCancelText;
    private java.lang.String mTitleText;
    /**
     * Single listener instance with source id 1. It routes clicks back into
     * _internalCallbackOnClick, so the current mClickListener is looked up on every click.
     */
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces this with 0x8
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public IncludeHeaderFilmDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root layout, 1 the close icon, 2 the cancel text, 3 the title and 4
        // the divider. The casts below throw ClassCastException if the layout's views differ in
        // type. Views taken by index get their tags cleared; divider's is left as is.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.closeIcon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[1];
        this.closeIcon.setTag(null);
        this.divider = (android.view.View) bindings[4];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.cancelView = (android.widget.TextView) bindings[2];
        this.cancelView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills both texts and attaches the
        // close-icon listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 falls inside every mask executeBindings tests
                // (0x8, 0xc and 0xa), so this one bit is enough to redo all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from any setter or invalidateAll until the next executeBindings, which
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so a caller can tell the variable does not belong to this
        // layout. A value of the wrong type throws ClassCastException at the cast.
        if (109 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (72 == variableId) {
            setCancelText((java.lang.String) variable);
        }
        else if (71 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The listener bit is set, but no mask in executeBindings contains 0x1, because clicks
            // read mClickListener directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public void setCancelText(java.lang.String CancelText) {
        this.mCancelText = CancelText;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0xa, so only cancelView is refreshed. For example, flags
            // 0x2 give 0x2 & 0xa = 0x2 but 0x2 & 0xc = 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public java.lang.String getCancelText() {
        return mCancelText;
    }
    public void setTitleText(java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            // Bit 0x4 lies only in mask 0xc, so only titleView is refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public java.lang.String getTitleText() {
        return mTitleText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under the same lock as the setters' bit updates. A
            // concurrent setter's bit therefore either is handled in this pass or stays set for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String cancelText = mCancelText;
        java.lang.String titleText = mTitleText;

        // Only full invalidation attaches the listener; later setters never reattach it.
        if ((dirtyFlags & 0x8L) != 0) {
                this.closeIcon.setOnClickListener(mCallback69);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.cancelView, cancelText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // A null listener turns the click into a no-op instead of a NullPointerException.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListener.onClick(callbackArg_0);
        }
    }
    public static IncludeHeaderFilmDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderFilmDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (IncludeHeaderFilmDetailBinding)android.databinding.DataBindingUtil.<IncludeHeaderFilmDetailBinding>inflate(inflater, R.layout.include_header_film_detail, root, attachToRoot, bindingComponent);
    }
    public static IncludeHeaderFilmDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderFilmDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container's layout params are applied, then validates the
        // result through bind.
        return bind(inflater.inflate(R.layout.include_header_film_detail, null, false), bindingComponent);
    }
    public static IncludeHeaderFilmDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderFilmDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, such as a root from another
        // layout, before the constructor casts its children.
        if (!"layout/include_header_film_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHeaderFilmDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): cancelText
        flag 2 (0x4L): titleText
        flag 3 (0x8L): null
    flag mapping end*/
}
