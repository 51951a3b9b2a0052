/*
 * Drives a bottom bar that holds a button and a tip text from two variables: a click listener and
 * a Boolean flag that decides whether the bar is shown. Setters store a value, set a bit in
 * dirtyFlags under the object lock and request a rebind. executeBindings then takes and clears
 * those bits and updates only the views they cover. The button gets one fixed callback, which
 * looks up the current listener on every click.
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

public class BindCardBottomBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private Boolean bindCardFlag;
    private View.OnClickListener clickListener;
    private final View.OnClickListener callback;
    /**
     * Change bits guarded by this object's lock: 1 for the listener, 2 for the flag, 4 for a full
     * rebind. Bits 8 to 64 are only ever set on executeBindings' local copy.
     */
    private long dirtyFlags;
    private final LinearLayout bindCardLayout;
    public final TextView tipText;
    private final TextView bindCardButton;

    static {
        // the tip view has an id but no binding expression
        viewsWithIds.put(R.id.tv_bind_card_tip, 2);
    }

    public BindCardBottomBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Three slots: the two tagged views fill 0 and 1, and viewsWithIds puts the tip text,
        // which has an id but no expression, in slot 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.bindCardLayout = (LinearLayout)bindings[0];
        this.bindCardLayout.setTag(null);
        this.bindCardButton = (TextView)bindings[1];
        this.bindCardButton.setTag(null);
        this.tipText = (TextView)bindings[2];
        this.setRootTag(root);
        this.callback = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Sets only bit 4, and that is enough: both checks in executeBindings include it (masks 6 and
     * 4), so the next pass recomputes visibility and attaches the click callback.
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
     * Maps generated id 90 to setClickListener and 168 to setBindCardFlag. A value of the wrong
     * type fails the cast with ClassCastException, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 90:
                this.setClickListener((View.OnClickListener)variable);
                break;
            case 168:
                this.setBindCardFlag((Boolean)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * Bit 1 feeds no view in executeBindings. A new listener takes effect because the click
     * callback reads this field on each click.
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
     * Null is allowed and hides the bar just as true does. Bit 2 makes the next pass recompute the
     * layout's visibility.
     */
    public void setBindCardFlag(Boolean bindCardFlag) {
        this.bindCardFlag = bindCardFlag;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(168);
        super.requestRebind();
    }

    public Boolean getBindCardFlag() {
        return this.bindCardFlag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and clearing dirtyFlags under the lock means a setter running during this pass marks
     * its bit for the next pass instead of being lost.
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
        Boolean bindCardFlag = this.bindCardFlag;
        Boolean bindCardFlagNot = null;
        boolean bindCardFlagJavaLangObjectNull = false;
        // The null check must come before unboxing. Unboxing a null bindCardFlag would throw, so
        // the value is only taken when bit 32 marks it non-null.
        if((dirtyFlags & 6L) != 0L) {
            bindCardFlagJavaLangObjectNull = bindCardFlag == null;
            if((dirtyFlags & 6L) != 0L) {
                if(bindCardFlagJavaLangObjectNull) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
        }
        if((dirtyFlags & 32L) != 0L) {
            bindCardFlagNot = bindCardFlag;
        }

        boolean bindCardFlagBindCardFlagNot = false;
        if((dirtyFlags & 6L) != 0L) {
            // the layout is hidden when the flag is null or true
            bindCardFlagBindCardFlagNot = bindCardFlagJavaLangObjectNull?true:bindCardFlagNot;
            if((dirtyFlags & 6L) != 0L) {
                if(bindCardFlagBindCardFlagNot) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // Worked case: a false flag sets bit 32, is taken as is, and gives 0 (View.VISIBLE). A
            // true or null flag gives 8 (View.GONE).
            visibility = bindCardFlagBindCardFlagNot?8:0;
        }

        if((dirtyFlags & 6L) != 0L) {
            this.bindCardLayout.setVisibility(visibility);
        }

        // Only invalidateAll sets bit 4, so the callback is attached on full rebinds, starting
        // with the one the constructor requests.
        if((dirtyFlags & 4L) != 0L) {
            this.bindCardButton.setOnClickListener(this.callback);
        }

    }

    /**
     * The source id is ignored because this binding creates only one callback. A click while
     * clickListener is null is dropped.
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

    public static BindCardBottomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BindCardBottomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (BindCardBottomBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.include_mvvm_schedule_bottom_bind_card_layout, root, attachToRoot, bindingComponent);
    }

    public static BindCardBottomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BindCardBottomBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_mvvm_schedule_bottom_bind_card_layout, (ViewGroup)null, false), bindingComponent);
    }

    public static BindCardBottomBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A root whose tag is missing or differs from the expected layout tag makes this throw
     * RuntimeException naming the tag.
     */
    public static BindCardBottomBinding bind(View view, DataBindingComponent bindingComponent) {
        if(!"layout/include_mvvm_schedule_bottom_bind_card_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new BindCardBottomBinding(bindingComponent, view);
        }
    }
}
