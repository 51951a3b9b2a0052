/*
 * Drives a login bar with one button from a click listener and a Boolean login flag. Setters mark
 * a dirtyFlags bit under the object lock and request a rebind. executeBindings copies and clears
 * the bits, negates a non-null flag to pick the bar's visibility and, on a full rebind, attaches
 * the button's single callback. setClickListener only stores the field, because that fixed
 * callback looks it up when a click happens.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;

/**
 * Binds a login bottom bar whose root layout is visible only when loginFlag is true. The button's
 * clicks go to the current clickListener.
 */
public class LoginBottomBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private Boolean loginFlag;
    private View.OnClickListener clickListener;
    /**
     * Created once with source id 1 and attached only when bit 4 is pending.
     */
    private final View.OnClickListener callback;
    /**
     * Bits under this object's lock: 1 for the listener, 2 for the flag, 4 for a full rebind. Bits
     * 8 to 64 live only in executeBindings' local copy.
     */
    private long dirtyFlags;
    public final LinearLayout loginLayout;
    private final TextView loginButton;

    public LoginBottomBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Two tagged slots, 0 for the root layout and 1 for the button. There are no id-only
        // views.
        Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.loginLayout = (LinearLayout)bindings[0];
        this.loginLayout.setTag((Object)null);
        this.loginButton = (TextView)bindings[1];
        this.loginButton.setTag((Object)null);
        this.setRootTag(root);
        this.callback = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Bit 4 is inside both masks used by executeBindings (6 and 4), so it alone makes the next
     * pass set the visibility and the click callback again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Id 90 goes to setClickListener and 168 to setLoginFlag, each after a cast that throws
     * ClassCastException on a wrong type. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 90:
                this.setClickListener((View.OnClickListener)variable);
                break;
            case 168:
                this.setLoginFlag((Boolean)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * Bit 1 drives no view update. The change shows because _internalCallbackOnClick reads this
     * field at click time.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(90);
        super.requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * Null is allowed and is treated like false for visibility. Bit 2 schedules the recompute.
     */
    public void setLoginFlag(Boolean loginFlag) {
        this.loginFlag = loginFlag;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(168);
        super.requestRebind();
    }

    public Boolean getLoginFlag() {
        return this.loginFlag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and clearing the bits under the lock leaves bits set by concurrent setters for the
     * next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener clickListener = this.clickListener;
        int visibility = 0;
        Boolean loginFlag = this.loginFlag;
        Boolean loginFlagNot = null;
        boolean loginFlagJavaLangObjectNull = false;
        if((dirtyFlags & 6L) != 0L) {
            loginFlagJavaLangObjectNull = loginFlag == null;
            if((dirtyFlags & 6L) != 0L) {
                if(loginFlagJavaLangObjectNull) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
        }
        // Bit 32 is only set when loginFlag is non-null, so the negation here never unboxes null.
        if((dirtyFlags & 32L) != 0L) {
            loginFlagNot = !loginFlag;
        }

        boolean loginFlagLoginFlagNot = false;
        if((dirtyFlags & 6L) != 0L) {
            // the layout is hidden when the flag is null or false
            loginFlagLoginFlagNot = loginFlagJavaLangObjectNull?true:loginFlagNot;
            if((dirtyFlags & 6L) != 0L) {
                if(loginFlagLoginFlagNot) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // 8 is View.GONE and 0 is View.VISIBLE. The flags null and false give GONE, true gives
            // VISIBLE.
            visibility = loginFlagLoginFlagNot?8:0;
        }

        if((dirtyFlags & 6L) != 0L) {
            this.loginLayout.setVisibility(visibility);
        }

        // Only invalidateAll sets bit 4, so the callback is attached on the constructor's first
        // bind and on any later full rebind.
        if((dirtyFlags & 4L) != 0L) {
            this.loginButton.setOnClickListener(this.callback);
        }

    }

    /**
     * The source id is ignored because this binding creates a single callback. With no listener
     * set, the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean clickListenerJavaLangObjectNull = false;
        View.OnClickListener clickListener = this.clickListener;
        clickListenerJavaLangObjectNull = clickListener != null;
        if(clickListenerJavaLangObjectNull) {
            clickListener.onClick(callbackArg_0);
        }

    }

    public static LoginBottomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LoginBottomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LoginBottomBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.include_mvvm_schedule_bottom_login_layout, root, attachToRoot, bindingComponent);
    }

    public static LoginBottomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, without attaching, and checks the root tag through bind.
     */
    public static LoginBottomBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_mvvm_schedule_bottom_login_layout, null, false), bindingComponent);
    }

    public static LoginBottomBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException naming the tag unless the root has the login layout's tag string.
     */
    public static LoginBottomBinding bind(View view, DataBindingComponent bindingComponent) {
        if(!"layout/include_mvvm_schedule_bottom_login_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new LoginBottomBinding(bindingComponent, view);
        }
    }
}
