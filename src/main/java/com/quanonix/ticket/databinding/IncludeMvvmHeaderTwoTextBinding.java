/*
 * Binds a header layout (a root RelativeLayout with left, bottom and right TextViews) to five
 * variables: left, right and bottom texts, a Skin and an ActivityCallbacks view model. Each setter
 * stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those flags under the lock and updates only the views whose inputs changed. A
 * null left or right text falls back to the close or ensure string resource. A null Skin, or a
 * null theme color, falls back to the skinThemeColor color resource for both side labels, and taps
 * on the side labels reach the view model through _internalCallbackOnClick.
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

/**
 * Implements the click-callback listener so both label listeners built in the constructor call
 * back into this instance with their own source id.
 */
public class IncludeMvvmHeaderTwoTextBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private com.quanonix.mvvm.ActivityCallbacks viewModel;
    private final TextView leftTextView;
    private String leftText;
    private Skin skin;
    private final TextView rightTextView;
    private final RelativeLayout rootView;
    private final TextView bottomTextView;
    private String bottomText;
    private String rightText;
    /**
     * Pending-work bits are 0x1 leftText, 0x2 skin, 0x4 bottomText, 0x8 rightText, 0x10 viewModel
     * and 0x20 everything, and every read and write here holds synchronized(this). The initial -1
     * is replaced by 0x20 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final View.OnClickListener rightTextViewandroidViewViewOnClickListener;
    private final View.OnClickListener leftTextViewandroidViewViewOnClickListener;

    public IncludeMvvmHeaderTwoTextBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four fixed slots come back from the inflated tree: 0 root, 1 left label, 2 bottom label,
        // 3 right label; each view's tag is cleared once it is taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.leftTextView = (TextView) bindings[1];
        this.leftTextView.setTag(null);
        this.bottomTextView = (TextView) bindings[2];
        this.bottomTextView.setTag(null);
        this.rightTextView = (TextView) bindings[3];
        this.rightTextView.setTag(null);
        setRootTag(root);
        // listeners
        this.rightTextViewandroidViewViewOnClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.leftTextViewandroidViewViewOnClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches listeners and sets texts
        // and colors even if no variable is ever set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending variable bits are dropped, since
                // 0x20 alone already satisfies every mask in executeBindings.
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
            // An unknown id returns false so the caller knows no expression here uses it; a value
            // of the wrong type fails on the cast with ClassCastException.
            if (84 == variableId) {
                setLeftText((String) variable);
            }
            else if (172 == variableId) {
                setSkin((Skin) variable);
            }
            else if (72 == variableId) {
                setBottomText((String) variable);
            }
            else if (156 == variableId) {
                setRightText((String) variable);
            }
            else if (182 == variableId) {
                setViewModel((com.quanonix.mvvm.ActivityCallbacks) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setLeftText(String LeftText) {
        this.leftText = LeftText;
        synchronized(this) {
            // Bit 0x1 feeds mask 0x21 in executeBindings; notifyPropertyChanged reports the change
            // under the same id that setVariable matches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public String getLeftText() {
        return this.leftText;
    }
    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            // Bit 0x2 feeds mask 0x22, so a new Skin recolors both side labels on the next pass.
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
            // Bit 0x4 feeds mask 0x24, which touches only the bottom label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getBottomText() {
        return this.bottomText;
    }
    public void setRightText(String RightText) {
        this.rightText = RightText;
        synchronized(this) {
            // Bit 0x8 feeds mask 0x28, which recomputes the right label's text or its default.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public String getRightText() {
        return this.rightText;
    }
    public void setViewModel(com.quanonix.mvvm.ActivityCallbacks ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests 0x10; the view model is read at tap time in
            // _internalCallbackOnClick, so a replacement takes effect on the next tap.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public com.quanonix.mvvm.ActivityCallbacks getViewModel() {
        return this.viewModel;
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
            // Copying and zeroing under the lock means a setter running during this pass sets bits
            // for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String leftText = this.leftText;
        Skin skin = this.skin;
        String bottomText = this.bottomText;
        String rightTextOrDefault = null;
        String rightText = this.rightText;
        com.quanonix.mvvm.ActivityCallbacks viewModel = this.viewModel;
        boolean rightTextNotNull = false;
        String leftTextOrDefault = null;
        boolean leftTextNotNull = false;
        boolean skinNull = false;
        // Each mask joins one variable bit with 0x20, so a branch runs when that variable changed
        // or on a full rebind; 0x2000 or 0x1000 records which side of the null test was taken.
        if ((dirtyFlags & 0x21L) != 0) {
            leftTextNotNull = leftText != null;
            if((dirtyFlags & 0x21L) != 0) {
                if(leftTextNotNull) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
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
        if ((dirtyFlags & 0x28L) != 0) {
            rightTextNotNull = rightText != null;
            if((dirtyFlags & 0x28L) != 0) {
                if(rightTextNotNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        // read skin.skinThemeColor
        java.lang.Integer skinThemeColor;
        boolean useDefaultColor;
        // 0x40 is set only when the Skin was non-null during this pass, so the theme color is read
        // here; a null color means the default resource will be used.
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
            useDefaultColor = false;
            skinThemeColor = null;
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // Example: with rightText null the label shows the R.string.ensure resource; with
                // "OK" it shows "OK"; an empty string is non-null and is shown as empty.
                rightTextOrDefault = rightTextNotNull ? rightText : getRoot().getResources().getString(R.string.ensure);
        }
        if ((dirtyFlags & 0x21L) != 0) {
                leftTextOrDefault = leftTextNotNull ? leftText : getRoot().getResources().getString(R.string.close);
        }
        // A null Skin, or a Skin whose color is null, sets 0x800 and the default path; otherwise
        // 0x400 and the Skin's own color.
        if ((dirtyFlags & 0x22L) != 0) {
            if(skinNull) {
                useDefaultColor = true;
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(useDefaultColor) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        else {
            useDefaultColor = false;
        }
        // Under 0x400 the Skin's color is read again; otherwise the earlier value, which is null
        // exactly when the default path is taken.
        java.lang.Integer themeColor = (dirtyFlags & 0x400L) != 0 && skin != null ? skin.getSkinThemeColor() : skinThemeColor;
        int textColor;
        if ((dirtyFlags & 0x22L) != 0) {
            if (useDefaultColor) {
                textColor = android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor);
            }
            else {
                // Unboxing is reached only when useDefaultColor is false, that is when both the
                // Skin and its color were non-null.
                textColor = themeColor;
            }
        }
        else {
            textColor = 0;
        }
        // Listeners attach only on a full rebind and stay in place through later partial passes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.leftTextView.setOnClickListener(this.leftTextViewandroidViewViewOnClickListener);
            this.rightTextView.setOnClickListener(this.rightTextViewandroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.leftTextView, leftTextOrDefault);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.leftTextView.setTextColor(textColor);
            this.rightTextView.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The bottom text has no fallback: a null value is passed to the adapter as is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bottomTextView, bottomText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightTextView, rightTextOrDefault);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quanonix.mvvm.ActivityCallbacks viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The source id picks the label: 2, the right one, calls onStart; 1, the left one, calls
        // finishActivity. A null view model makes the tap do nothing, and the local copy keeps the
        // check and the call on the same instance.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onStart();
                }
                break;
            }
            case 1: {

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.finishActivity();
                }
                break;
            }
        }
    }
    public static IncludeMvvmHeaderTwoTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and defers to DataBindingUtil, which builds the
        // binding for this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeMvvmHeaderTwoTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (IncludeMvvmHeaderTwoTextBinding)DataBindingUtil.inflate(inflater, R.layout.include_mvvm_header_two_text, root, attachToRoot, bindingComponent);
    }
    public static IncludeMvvmHeaderTwoTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeMvvmHeaderTwoTextBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs bind, which checks the root tag before building the
        // binding.
        return bind(inflater.inflate(R.layout.include_mvvm_header_two_text, null, false), bindingComponent);
    }
    public static IncludeMvvmHeaderTwoTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeMvvmHeaderTwoTextBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag; any other view, including an untagged one, throws
        // before any view is mapped.
        if (!"layout/include_mvvm_header_two_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeMvvmHeaderTwoTextBinding(bindingComponent, view);
    }
}
