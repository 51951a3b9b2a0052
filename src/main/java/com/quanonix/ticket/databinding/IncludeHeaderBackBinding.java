/*
 * Binds a header made of a back icon and a title to a Skin, a title string and a click listener.
 * Setters set dirty bits and request a rebind, and executeBindings clears the bits under the lock
 * and updates only the views those bits cover. Bit 8 is the full refresh set by invalidateAll. The
 * back icon's color comes from the skin's theme color, falling back to the skinThemeColor resource
 * when the skin or its color is null. Clicks go through one fixed callback that forwards to the
 * listener current at click time.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class IncludeHeaderBackBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * There are no included layouts; four views are mapped, and the divider line is found only by
     * its id through sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final IconfontTextView backIcon;
    public final View line;
    public final RelativeLayout root;
    public final TextView titleView;
    private Skin skin;
    private View.OnClickListener clickListener;
    private String title;
    /**
     * This fixed dispatcher is installed on backIcon and reads clickListener at click time. That
     * is why the clickListener bit (1) needs no view update in executeBindings.
     */
    private final View.OnClickListener callback;
    private long dirtyFlags = -1;

    public IncludeHeaderBackBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: nothing here is watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.backIcon = (IconfontTextView) bindings[1];
        this.backIcon.setTag(null);
        this.line = (View) bindings[3];
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        this.callback = new OnClickListener(this, 1);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ihb_line, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-refresh bit, and both masks tested later (10 and 12) include it.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean isVariableSet = true;
        switch (variableId) {
            case 72:
                setTitle((String) variable);
                break;
            case 109:
                setClickListener((View.OnClickListener) variable);
                break;
            case 172:
                setSkin((Skin) variable);
                break;
            default:
                isVariableSet = false;
                break;
        }
        return isVariableSet;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(109);
        requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * Bit 2 drives the back icon color (mask 10 = 8 | 2).
     */
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    /**
     * Bit 4 drives the titleView text (mask 12 = 8 | 4).
     */
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(72);
        requestRebind();
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        Integer skinThemeColor2;
        boolean clickListenerJavaLangObjectNull;
        long dirtyFlags2 = 0;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener2 = this.clickListener;
        Skin skin2 = this.skin;
        String title2 = this.title;
        Integer skinThemeColor = null;
        boolean stringSkinIsNull = false;
        boolean clickListenerInt0 = false;
        // Bits 16/32 and 64/128 record which side of the theme color fallback applies.
        if ((dirtyFlags2 & 10) != 0) {
            if (skin2 == null) {
                stringSkinIsNull = true;
            } else {
                stringSkinIsNull = false;
            }
            if ((dirtyFlags2 & 10) != 0) {
                if (stringSkinIsNull) {
                    dirtyFlags2 |= 32;
                } else {
                    dirtyFlags2 |= 16;
                }
            }
        }
        // Bit 16 is set only on the non-null skin branch, so this block only checks whether the
        // skin's color is missing.
        if ((dirtyFlags2 & 16) != 0) {
            if (skin2 != null) {
                skinThemeColor = skin2.getSkinThemeColor();
            }
            if (skinThemeColor == null) {
                clickListenerInt0 = true;
            } else {
                clickListenerInt0 = false;
            }
        }
        // When mask 10 is clear, the flag is false and the color step below is skipped entirely.
        if ((dirtyFlags2 & 10) != 0) {
            if (stringSkinIsNull) {
                clickListenerJavaLangObjectNull = true;
            } else {
                clickListenerJavaLangObjectNull = clickListenerInt0;
            }
            if ((dirtyFlags2 & 10) != 0) {
                if (clickListenerJavaLangObjectNull) {
                    dirtyFlags2 |= 128;
                } else {
                    dirtyFlags2 |= 64;
                }
            }
        } else {
            clickListenerJavaLangObjectNull = false;
        }
        // Bit 64 means a skin with a non-null theme color, so the color is asked for again here.
        if ((dirtyFlags2 & 64) != 0 && skin2 != null) {
            skinThemeColor2 = skin2.getSkinThemeColor();
        } else {
            skinThemeColor2 = skinThemeColor;
        }
        // Stays 0 when mask 10 is clear, but setTextColor is then skipped, so 0 is never applied.
        int skinColor = 0;
        if ((dirtyFlags2 & 10) != 0) {
            if (clickListenerJavaLangObjectNull) {
                skinColor = DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor);
            } else {
                skinColor = skinThemeColor2.intValue();
            }
        }
        // The listener is attached once, on the full-refresh pass.
        if ((dirtyFlags2 & 8) != 0) {
            this.backIcon.setOnClickListener(this.callback);
        }
        if ((dirtyFlags2 & 10) != 0) {
            this.backIcon.setTextColor(skinColor);
        }
        // A null title is passed to the adapter unchanged.
        if ((dirtyFlags2 & 12) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        View.OnClickListener onClickListener = this.clickListener;
        if (onClickListener != null) {
            onClickListener.onClick(callbackArg_0);
        }
    }

    /**
     * The overloads without a component use DataBindingUtil's default component.
     */
    public static IncludeHeaderBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeHeaderBackBinding) DataBindingUtil.inflate(inflater, R.layout.include_header_back, root, attachToRoot, bindingComponent);
    }

    public static IncludeHeaderBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderBackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_header_back, null, false), bindingComponent);
    }

    public static IncludeHeaderBackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderBackBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout is accepted; anything else throws a RuntimeException
        // that names the tag it found.
        if ("layout/include_header_back_0".equals(view.getTag())) {
            return new IncludeHeaderBackBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
