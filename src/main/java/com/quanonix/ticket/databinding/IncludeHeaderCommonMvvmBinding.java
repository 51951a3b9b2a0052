/*
 * Connects a header layout of a navigation bar, two icon text views, a title text and a divider to
 * three kinds of input: a skin, a presenter object whose properties are observed, and a left and a
 * right click listener. Each setter stores its value, raises a bit in mDirtyFlags and asks for a
 * rebind. Presenter property changes raise their own bits through onFieldChange. executeBindings
 * later takes and clears those bits and pushes only the affected values into the views. The two
 * icons get fixed click handlers that forward each click to whichever listener is stored at that
 * moment.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.DrawableContract.DrawableViewModel;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class IncludeHeaderCommonMvvmBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final IncludedLayouts INCLUDES = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final IconfontTextView iconLeft;

    public final IconfontTextView iconRight;

    public final View divider;

    public final LinearLayout naviLayout;

    public final TextView titleText;

    private Skin mSkin;

    private OnClickListener mRightClickListener;

    private DrawableViewModel mPresenter;

    private OnClickListener mLeftClickListener;

    /**
     * Bit layout: 0x1 presenter object, 0x2 skin, 0x4 left listener, 0x8 right listener, 0x10 to
     * 0x200 single presenter properties, 0x400 full refresh. Starts at -1 so every bit is set
     * before the constructor's invalidateAll narrows it to 0x400.
     */
    private long mDirtyFlags = -1L;

    private final OnClickListener mRightClickHandler;

    private final OnClickListener mLeftClickHandler;

    public IncludeHeaderCommonMvvmBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed-object slots; slot 0 belongs to the presenter, see
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        // Collects the 5 tagged views of the layout into an array indexed by their binding tag; no
        // views are located by id here.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds);
        this.iconLeft = (IconfontTextView) bindings[1];
        // Each view's binding tag is cleared once it has been found, so the tags do not stay on
        // the views.
        this.iconLeft.setTag(null);
        this.iconRight = (IconfontTextView) bindings[3];
        this.iconRight.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        this.naviLayout = (LinearLayout) bindings[0];
        this.naviLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mRightClickHandler = new android.databinding.generated.callback.OnClickListener(this, 1);
        mLeftClickHandler = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings fills every view and attaches both
        // click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x400, so this one bit makes each
            // branch run.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter or presenter change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids that are not listed return false and leave the binding unchanged, so a caller can
        // try the same id on several bindings.
        switch (variableId) {
            case 172 :
                setSkin((Skin) variable);
                break;
            case 155 :
                setLeftClickListener((OnClickListener) variable);
                break;
            case 182 :
                setPresenter((DrawableViewModel) variable);
                break;
            case 83 :
                setRightClickListener((OnClickListener) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        // The lock guards only the flag update; the field itself is written before it, and the
        // rebind request runs outside it.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return mSkin;
    }

    public void setLeftClickListener(OnClickListener LeftClickListener) {
        this.mLeftClickListener = LeftClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    public OnClickListener getLeftClickListener() {
        return mLeftClickListener;
    }

    public void setRightClickListener(OnClickListener RightClickListener) {
        this.mRightClickListener = RightClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    public OnClickListener getRightClickListener() {
        return mRightClickListener;
    }

    public void setPresenter(DrawableViewModel presenter) {
        // Moves the change listener from the old presenter to the new one in slot 0 before storing
        // it, so later property events of the old object no longer reach this binding.
        updateRegistration(0, presenter);
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    public DrawableViewModel getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so any other localFieldId is ignored and reported as not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onPresenterChanged((DrawableViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onPresenterChanged(DrawableViewModel Presenter, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change of the whole object; it sets 0x1, which every
            // presenter mask contains, so all six presenter values are read again.
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Each remaining property id sets the bit of just one value: 82 hint 0x20, 154 title
            // 0x80, 85 icon id 0x10, 157 text id 0x100, 179 subtitle 0x40, 18 background id 0x200.
            case 82 : {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 154 : {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 85 : {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 157 : {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 179 : {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 18 : {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        // Unknown property ids are not dirty and return false, so no rebind follows from them.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so changes that arrive while views are
        // being updated set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, 0 and null, are what the views get when the presenter or the skin is
        // null.
        int presenterTextResId = 0;
        java.lang.String presenterTitle = null;
        java.lang.String skinBgNavi = null;
        java.lang.String presenterSubtitle = null;
        int presenterBackgroundResId = 0;
        int presenterIconResId = 0;
        Skin skin = mSkin;
        java.lang.String presenterHint = null;
        DrawableViewModel presenter = mPresenter;
        android.view.View.OnClickListener leftClickListener = mLeftClickListener;
        android.view.View.OnClickListener rightClickListener = mRightClickListener;

        // 0x402 is the skin bit plus the full-refresh bit; with a null skin the navi background
        // string stays null.
        if ((dirtyFlags & 0x402L) != 0) {
            if (skin != null) {
                // read skin.bg_navi
                skinBgNavi = skin.bg_navi;
            }
        }
        // 0x7f1 is the union of all six presenter masks below, so no presenter getter runs when
        // only the skin or a listener changed.
        if ((dirtyFlags & 0x7f1L) != 0) {
            // Example: a hint change sets 0x20, so only the 0x421 test passes and only getHint is
            // called.
            if ((dirtyFlags & 0x411L) != 0) {
                if (presenter != null) {
                    // read presenter.iconResId
                    presenterIconResId = presenter.getIconResId();
                }
            }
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
            if ((dirtyFlags & 0x601L) != 0) {
                if (presenter != null) {
                    // read presenter.backgroundResId
                    presenterBackgroundResId = presenter.getBackgroundResId();
                }
            }
        }

        if ((dirtyFlags & 0x411L) != 0) {
            this.iconLeft.setVisibility(presenterIconResId);
        }
        // Handlers are attached only on a full refresh; setting a new listener later needs no
        // reattach because the handler reads the current field at click time.
        if ((dirtyFlags & 0x400L) != 0) {
            this.iconLeft.setOnClickListener(mLeftClickHandler);
            this.iconRight.setOnClickListener(mRightClickHandler);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.iconLeft, presenterHint);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.iconRight, presenterTitle);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.iconRight.setVisibility(presenterTextResId);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.divider.setVisibility(presenterBackgroundResId);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            // The skin's navi background string is handed to the project adapter for the layout
            // root, null included.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinImage(this.naviLayout, skinBgNavi);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, presenterSubtitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to the handler in the constructor: 2 came from the left icon, 1
        // from the right icon.
        switch (sourceId) {
            case 2: {
                // leftClickListener
                android.view.View.OnClickListener leftClickListener = mLeftClickListener;
                // leftClickListener != null
                boolean leftClickListenerJavaLangObjectNull = false;
                // leftClickListener != null
                leftClickListenerJavaLangObjectNull = (leftClickListener) != (null);
                // The listener is read into a local once, so a null check and call use the same
                // value; with no listener the click is dropped.
                if (leftClickListenerJavaLangObjectNull) {
                    leftClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // rightClickListener != null
                boolean rightClickListenerJavaLangObjectNull = false;
                // rightClickListener
                android.view.View.OnClickListener rightClickListener = mRightClickListener;
                // rightClickListener != null
                rightClickListenerJavaLangObjectNull = (rightClickListener) != (null);
                if (rightClickListenerJavaLangObjectNull) {
                    rightClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Uses the default binding component of DataBindingUtil.
     */
    public static IncludeHeaderCommonMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderCommonMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for its root.
        return (IncludeHeaderCommonMvvmBinding)DataBindingUtil.<IncludeHeaderCommonMvvmBinding>inflate(inflater, com.quanonix.ticket.R.layout.include_header_common_mvvm, root, attachToRoot, bindingComponent);
    }

    public static IncludeHeaderCommonMvvmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderCommonMvvmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs the tag check in bind.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.include_header_common_mvvm, null, false), bindingComponent);
    }

    public static IncludeHeaderCommonMvvmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderCommonMvvmBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag marks this layout; any other view, or a null tag, fails
        // with a RuntimeException naming the tag found.
        if (!"layout/include_header_common_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHeaderCommonMvvmBinding(bindingComponent, view);
    }
}
