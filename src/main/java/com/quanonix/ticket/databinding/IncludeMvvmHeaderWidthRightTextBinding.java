/*
 * Binds a header layout to a Skin, bottom and right texts, and two click listeners. The layout
 * holds a root RelativeLayout, an IconfontTextView, bottom and right TextViews, and a line view
 * found by id. Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings clears the flags under the lock and updates only the affected views. The right
 * label is made invisible when its text is null, and the icon and right label share one color
 * taken from the Skin, or from the skinThemeColor resource when the Skin or its color is null.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Implements the click-callback listener so the two fixed listeners call back with source id 1 for
 * the icon and 2 for the right label.
 */
public class IncludeMvvmHeaderWidthRightTextBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final IconfontTextView iconTextView;
    public final RelativeLayout rootLayout;
    public final View lineView;
    private Skin skin;
    public final TextView rightTextView;
    private View.OnClickListener iconClickListener;
    private View.OnClickListener textClickListener;
    public final TextView bottomTextView;
    private String bottomText;
    private String rightText;
    /**
     * Pending-work bits are 0x1 iconClickListener, 0x2 skin, 0x4 bottomText, 0x8
     * textClickListener, 0x10 rightText and 0x20 everything, always guarded by synchronized(this).
     */
    private long mDirtyFlags = -1;
    private final View.OnClickListener iconTextViewandroidViewViewOnClickListener;
    private final View.OnClickListener rightTextViewandroidViewViewOnClickListener;
    static {
        // Maps R.id.ihwrt_line to slot 4, so mapBindings finds the line view by id; it is the one
        // view below whose tag is left untouched.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ihwrt_line, 4);
    }

    public IncludeMvvmHeaderWidthRightTextBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 root, 1 icon, 2 bottom label, 3 right label, 4 line view.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.iconTextView = (IconfontTextView) bindings[1];
        this.iconTextView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lineView = (View) bindings[4];
        this.rightTextView = (TextView) bindings[3];
        this.rightTextView.setTag(null);
        this.bottomTextView = (TextView) bindings[2];
        this.bottomTextView.setTag(null);
        setRootTag(root);
        // listeners
        this.iconTextViewandroidViewViewOnClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.rightTextViewandroidViewViewOnClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x20, which satisfies every mask in
                // executeBindings and forces listener attachment.
                mDirtyFlags = 0x20L;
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
            // An unknown id returns false; a value of the wrong type fails on the cast.
            if (109 == variableId) {
                setIconClickListener((View.OnClickListener) variable);
            }
            else if (172 == variableId) {
                setSkin((Skin) variable);
            }
            else if (72 == variableId) {
                setBottomText((String) variable);
            }
            else if (112 == variableId) {
                setTextClickListener((View.OnClickListener) variable);
            }
            else if (156 == variableId) {
                setRightText((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setIconClickListener(View.OnClickListener IconClickListener) {
        this.iconClickListener = IconClickListener;
        synchronized(this) {
            // Neither 0x1 nor the text listener's 0x8 is tested in executeBindings; both listeners
            // are read at tap time, so a new one works on the next tap without a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public View.OnClickListener getIconClickListener() {
        return this.iconClickListener;
    }
    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            // Bit 0x2 feeds mask 0x22, the color shared by the icon and the right label.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return this.skin;
    }
    public void setBottomText(String BottomText) {
        this.bottomText = BottomText;
        synchronized(this) {
            // Bit 0x4 feeds mask 0x24, which sets only the bottom label's text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getBottomText() {
        return this.bottomText;
    }
    public void setTextClickListener(View.OnClickListener TextClickListener) {
        this.textClickListener = TextClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public View.OnClickListener getTextClickListener() {
        return this.textClickListener;
    }
    public void setRightText(String RightText) {
        this.rightText = RightText;
        synchronized(this) {
            // Bit 0x10 feeds mask 0x30, which sets both the right label's text and its visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public String getRightText() {
        return this.rightText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Bits 0x1-0x10 mark changed variables, 0x20 a full rebind; higher bits record which branch each expression took.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy-and-clear under the lock lets a concurrent setter queue its bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean useDefaultColor = false;
        View.OnClickListener iconClickListener = this.iconClickListener;
        Skin skin = this.skin;
        String bottomText = this.bottomText;
        View.OnClickListener textClickListener = this.textClickListener;
        String rightText = this.rightText;
        boolean skinNull = false;
        // Runs on a Skin change or a full rebind; 0x80 or 0x40 records whether the Skin was null.
        if ((dirtyFlags & 0x22L) != 0) {
            skinNull = skin == null;
            if((dirtyFlags & 0x22L) != 0) {
                if(skinNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // rightText == null ? View.INVISIBLE : View.VISIBLE
        int rightTextVisibility;
        // Example: a null rightText gives 4, INVISIBLE, so the label keeps its space; "Save" gives
        // 0, VISIBLE. The else value is never applied because the visibility call runs under the
        // same mask.
        if ((dirtyFlags & 0x30L) != 0) {
            boolean rightTextNull = rightText == null;
            if((dirtyFlags & 0x30L) != 0) {
                if(rightTextNull) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            rightTextVisibility = rightTextNull ? 4 : 0;
        }
        else {
            rightTextVisibility = 0;
        }
        // read skin.skinThemeColor
        java.lang.Integer skinThemeColor;
        // 0x40 means a non-null Skin was seen, so its color is read; a null color selects the
        // default.
        if((dirtyFlags & 0x40L) != 0) {
            if(skin != null) {
                skinThemeColor = skin.getSkinThemeColor();
            }
            else {
                skinThemeColor = null;
            }
            useDefaultColor = skinThemeColor == null;
        }
        else {
            skinThemeColor = null;
        }
        // A null Skin or a null color sets 0x200 and the default resource; otherwise 0x100 and the
        // Skin's own color.
        if ((dirtyFlags & 0x22L) != 0) {
            if(skinNull) {
                useDefaultColor = true;
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(useDefaultColor) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            useDefaultColor = false;
        }
        // Under 0x100 the color is read from the Skin again; otherwise the earlier value, null
        // exactly when the default path applies.
        java.lang.Integer themeColor = (dirtyFlags & 0x100L) != 0 && skin != null ? skin.getSkinThemeColor() : skinThemeColor;
        int textColor;
        if ((dirtyFlags & 0x22L) != 0) {
            if (useDefaultColor) {
                textColor = android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor);
            }
            else {
                // Unboxing is reached only when the Skin and its color were both non-null.
                textColor = themeColor;
            }
        }
        else {
            textColor = 0;
        }
        // Attached only on a full rebind; later partial passes leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {
            this.iconTextView.setOnClickListener(this.iconTextViewandroidViewViewOnClickListener);
            this.rightTextView.setOnClickListener(this.rightTextViewandroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.iconTextView.setTextColor(textColor);
            this.rightTextView.setTextColor(textColor);
        }
        // Text and visibility change together, so a null rightText is set and hidden in the same
        // pass.
        if ((dirtyFlags & 0x30L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightTextView, rightText);
            this.rightTextView.setVisibility(rightTextVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The bottom text has no fallback; null is passed to the adapter as is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bottomTextView, bottomText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // iconClickListener
        View.OnClickListener iconClickListener = this.iconClickListener;
        // textClickListener != null
        boolean textClickListenerJavaLangObjectNull = false;
        // iconClickListener != null
        boolean iconClickListenerJavaLangObjectNull = false;
        // textClickListener
        View.OnClickListener textClickListener = this.textClickListener;



        // Source 1 is the icon and 2 the right label; each forwards the tapped view to its
        // listener, and a null listener makes the tap do nothing.
        switch(sourceId) {
            case 1: {

                // iconClickListener != null
                iconClickListenerJavaLangObjectNull = (iconClickListener) != (null);
                if (iconClickListenerJavaLangObjectNull) {


                    iconClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {

                // textClickListener != null
                textClickListenerJavaLangObjectNull = (textClickListener) != (null);
                if (textClickListenerJavaLangObjectNull) {


                    textClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    public static IncludeMvvmHeaderWidthRightTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; DataBindingUtil inflates the layout and supplies the
        // typed binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeMvvmHeaderWidthRightTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (IncludeMvvmHeaderWidthRightTextBinding)DataBindingUtil.inflate(inflater, R.layout.include_mvvm_header_width_right_text, root, attachToRoot, bindingComponent);
    }
    public static IncludeMvvmHeaderWidthRightTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeMvvmHeaderWidthRightTextBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.include_mvvm_header_width_right_text, null, false), bindingComponent);
    }
    public static IncludeMvvmHeaderWidthRightTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeMvvmHeaderWidthRightTextBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag, or a RuntimeException naming the actual tag is
        // thrown before any mapping.
        if (!"layout/include_mvvm_header_width_right_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeMvvmHeaderWidthRightTextBinding(bindingComponent, view);
    }
}
