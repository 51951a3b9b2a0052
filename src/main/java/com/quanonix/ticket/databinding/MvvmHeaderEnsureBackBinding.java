/*
 * Binds a header layout with a back icon, a title and a secondary text to four variables: a Skin,
 * two strings and an ActivityCallbacks. Setters record a bit in dirtyFlags and request a rebind;
 * executeBindings consumes the bits and updates only the affected views. The skin's theme color,
 * or the skinThemeColor resource when the skin or its color is null, tints both the title and the
 * back icon. Clicks on the back icon call finishActivity and clicks on the title call onStart on
 * the view model set at click time; both do nothing when it is null.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.mvvm.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class MvvmHeaderEnsureBackBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, all four views are found only by their binding tags.
        sViewsWithIds = null;
    }
    
    private final IconfontTextView backIcon;
    
    private final TextView secondaryText;
    
    private final TextView titleText;
    
    /**
     * Pending-work bits: 0x1 skin, 0x2 text, 0x4 secondary text, 0x8 view model, 0x10 full rebind;
     * 0x20 to 0x100 mark the skin branch within one pass. The starting -1 is replaced by 0x10 in
     * the constructor.
     */
    private long dirtyFlags = -1;
    
    private final RelativeLayout rootView0;
    
    /**
     * Despite its name this listener carries callback id 2 and is attached to the title, whose
     * clicks call onStart.
     */
    private final android.view.View.OnClickListener finishActivityLambda2;
    
    /**
     * Carries callback id 1 and is attached to the back icon, whose clicks call finishActivity.
     */
    private final android.view.View.OnClickListener showAlert3;
    private Skin skin;
    private String text;
    private String secondaryText2;
    private ActivityCallbacks viewModel;

    public MvvmHeaderEnsureBackBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills slots 0 to 3 as root, back icon, secondary text and title; the constructor relies
        // on that order for its casts.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootView0 = (RelativeLayout) bindings[0];
        this.rootView0.setTag(null);
        this.backIcon = (IconfontTextView) bindings[1];
        this.backIcon.setTag(null);
        this.secondaryText = (TextView) bindings[2];
        this.secondaryText.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        finishActivityLambda2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        showAlert3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass applies listeners, colors and both texts.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (51 == variableId) {
            setText((String) variable);
        }
        else if (172 == variableId) {
            setSkin((Skin) variable);
        }
        else if (182 == variableId) {
            setViewModel((ActivityCallbacks) variable);
        }
        else if (72 == variableId) {
            setSecondaryText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public String getText() {
        return this.text;
    }
    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return this.skin;
    }
    public void setViewModel(ActivityCallbacks ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 selects no view update in executeBindings; the click handler reads the view
            // model field directly.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public ActivityCallbacks getViewModel() {
        return this.viewModel;
    }
    public void setSecondaryText(String secondaryText) {
        this.secondaryText2 = secondaryText;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getSecondaryText() {
        return this.secondaryText2;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock, so setters called during the pass mark
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // dataSkin.skinThemeColor
        Integer dataSkinSkinThemeColor = null;
        // dataSkin == null || dataSkin.skinThemeColor == null
        boolean dataSkinSkinThemeColorInvDataSkinSkinThemeColor = false;
        // dataSkin
        Skin dataSkin = this.skin;
        // text
        String text = this.text;
        // secondaryText
        String secondaryText = this.secondaryText2;
        // viewModel
        ActivityCallbacks viewModel = this.viewModel;
        // dataSkin == null
        boolean dataSkinInvDataSkin = false;
        // dataSkinSkinThemeColorColor
        int dataSkinSkinThemeColorColor = 0;

        // Mask 0x11 is a skin change or a full rebind; a null skin records 0x40 and a non-null one
        // 0x20.
        if ((dirtyFlags & 0x11L) != 0) {
            dataSkinInvDataSkin = dataSkin == null;
            if ((dirtyFlags & 0x11L) != 0) {
                if (dataSkinInvDataSkin) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        // Only for a non-null skin: reads the theme color and notes whether it is null.
        if ((dirtyFlags & 0x20L) != 0) {

            if (dataSkin != null) {
                // dataSkin.skinThemeColor
                dataSkinSkinThemeColor = dataSkin.getSkinThemeColor();
            }

            dataSkinSkinThemeColorInvDataSkinSkinThemeColor = dataSkinSkinThemeColor == null ? true : false;
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // a missing skin falls back to the resource color
            if (dataSkinInvDataSkin) {
                dataSkinSkinThemeColorInvDataSkinSkinThemeColor = true;
            }

            // Example: a skin returning 42 gives 0x20, then 0x80 and the color 42 for both views;
            // a null skin or a null color gives 0x100 and the resource color.
            dirtyFlags |= dataSkinSkinThemeColorInvDataSkinSkinThemeColor ? 0x100L : 0x80L;
        }
        else {
            // With no skin change the color block below is skipped, so the flag's value is unused.
            dataSkinSkinThemeColorInvDataSkinSkinThemeColor = false;
        }

        // dataSkin.skinThemeColor, read again for the skin color branch
        Integer dataSkinSkinThemeColorValue = ((dirtyFlags & 0x80L) != 0 && dataSkin != null) ? dataSkin.getSkinThemeColor() : dataSkinSkinThemeColor;

        if ((dirtyFlags & 0x11L) != 0) {

                // The fallback color is looked up through the root view; otherwise the skin's
                // boxed color is unboxed.
                if (dataSkinSkinThemeColorInvDataSkinSkinThemeColor) {
                    // dataSkinSkinThemeColorColor
                dataSkinSkinThemeColorColor = DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor);
            }
            else {
                // dataSkinSkinThemeColorColor
                dataSkinSkinThemeColorColor = dataSkinSkinThemeColorValue.intValue();
            }
        }
        // Both listeners are fixed for the binding's life, so they are set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            // viewModel.onStart() on click
            this.titleText.setOnClickListener(finishActivityLambda2);
            // viewModel.finishActivity() on click
            this.backIcon.setOnClickListener(showAlert3);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                // The title and the back icon always receive the same color in one pass.
                this.titleText.setTextColor(dataSkinSkinThemeColorColor);
                this.backIcon.setTextColor(dataSkinSkinThemeColorColor);
        }
        // Mask 0x14 is a secondary text change or a full rebind; 0x12 below is the same for the
        // title text.
        if ((dirtyFlags & 0x14L) != 0) {

                TextViewBindingAdapter.setText(this.secondaryText, secondaryText);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                TextViewBindingAdapter.setText(this.titleText, text);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ActivityCallbacks viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull1 = false;



        switch(_internalCallbackId) {
            // Back icon click: asks the view model to finish the activity.
            case 1: {


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.finishActivity();
                }
                break;
            }
            // Title click: calls onStart on the view model.
            case 2: {



                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel.onStart();
                }
                break;
            }
        }
    }
    public static MvvmHeaderEnsureBackBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates include_mvvm_header_ensure_back through DataBindingUtil with the default
        // component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MvvmHeaderEnsureBackBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MvvmHeaderEnsureBackBinding>inflate(inflater, com.quanonix.ticket.R.layout.include_mvvm_header_ensure_back, root, attachToRoot, bindingComponent);
    }
    public static MvvmHeaderEnsureBackBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MvvmHeaderEnsureBackBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds, so the inflated root must carry this layout's tag.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.include_mvvm_header_ensure_back, null, false), bindingComponent);
    }
    public static MvvmHeaderEnsureBackBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MvvmHeaderEnsureBackBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Refuses views not inflated from this layout, which keeps the slot casts in the
        // constructor valid.
        if (!"layout/include_mvvm_header_ensure_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MvvmHeaderEnsureBackBinding(bindingComponent, view);
    }
}
