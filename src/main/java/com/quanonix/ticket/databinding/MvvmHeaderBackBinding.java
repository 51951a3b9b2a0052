/*
 * Binds a header layout's back icon, title text and line view to three variables: a Skin, a title
 * string and an ActivityCallbacks. Each setter stores its value, sets one bit in dirtyFlags and
 * requests a rebind; executeBindings later takes and clears those bits and updates only the views
 * whose bits are set. The back icon's text color comes from the skin's theme color, or from the
 * skinThemeColor resource when the skin or its color is null. A click on the back icon goes
 * through _internalCallbackOnClick, which calls finishActivity on whatever view model is set at
 * that moment.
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

public class MvvmHeaderBackBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Lists views found by id rather than by binding tag; ihb_line is placed in slot 3 of the
        // bindings array, which is how the line field gets its view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ihb_line, 3);
    }
    
    public final IconfontTextView backIcon;
    
    public final View line;
    
    public final TextView titleText;
    
    public final RelativeLayout mboundView0;
    
    private final View.OnClickListener clickListener;
    /**
     * Bit set of pending work: 0x1 skin, 0x2 text, 0x4 view model, 0x8 full rebind; within one
     * executeBindings pass the bits 0x10 to 0x80 also record which skin branch applies. The
     * starting -1 is replaced by 0x8 in the constructor.
     */
    private long dirtyFlags = -1;
    private Skin skin;
    private String text;
    private ActivityCallbacks viewModel;

    public MvvmHeaderBackBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's four views into slots 0 to 3 by their binding tags or by
        // sViewsWithIds; the tags are cleared afterwards so they don't stay on the views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.backIcon = (IconfontTextView) bindings[1];
        this.backIcon.setTag(null);
        this.line = (View) bindings[3];
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass applies the click listener, the color and the
        // text.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing because 0x8 alone already selects every view update
                // below.
                dirtyFlags = 0x8L;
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
        if (172 == variableId) {
            setSkin((Skin) variable);
        }
        else if (72 == variableId) {
            setText((String) variable);
        }
        else if (182 == variableId) {
            setViewModel((ActivityCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getText() {
        return this.text;
    }
    public void setViewModel(ActivityCallbacks ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // No view update in executeBindings depends on bit 0x4; the click handler reads the field
        // itself when the icon is clicked.
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public ActivityCallbacks getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them under the lock, so a setter running during this
        // pass marks its bit for the next pass instead of losing it.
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
        // dataSkin == null
        boolean dataSkinInvDataSkin = false;
        // viewModel
        ActivityCallbacks viewModel = this.viewModel;
        // dataSkinSkinThemeColorColor
        int dataSkinSkinThemeColorColor = 0;

        // Runs when the skin changed or on a full rebind (mask 0x9 is 0x1 or 0x8) and records 0x20
        // for a null skin or 0x10 for a non-null one.
        if ((dirtyFlags & 0x9L) != 0) {
            dataSkinInvDataSkin = dataSkin == null;
            if ((dirtyFlags & 0x9L) != 0) {
                if (dataSkinInvDataSkin) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        // Only a non-null skin reaches this: its theme color is read and a null color is noted.
        if ((dirtyFlags & 0x10L) != 0) {

            if (dataSkin != null) {
                // dataSkin.skinThemeColor
                dataSkinSkinThemeColor = dataSkin.getSkinThemeColor();
            }

            dataSkinSkinThemeColorInvDataSkinSkinThemeColor = dataSkinSkinThemeColor == null ? true : false;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // a missing skin falls back to the resource color
            if (dataSkinInvDataSkin) {
                dataSkinSkinThemeColorInvDataSkinSkinThemeColor = true;
            }

            // Example: a non-null skin returning 42 gives 0x10, a non-null color, so 0x40 and the
            // color 42; a null skin, or a skin returning null, gives 0x80 and the resource color.
            dirtyFlags |= dataSkinSkinThemeColorInvDataSkinSkinThemeColor ? 0x80L : 0x40L;
        }
        else {
            // Without a skin change the flag stays false, and the color block below is skipped as
            // well.
            dataSkinSkinThemeColorInvDataSkinSkinThemeColor = false;
        }

        // dataSkin.skinThemeColor, read again for the skin color branch
        Integer dataSkinSkinThemeColorValue = ((dirtyFlags & 0x40L) != 0 && dataSkin != null) ? dataSkin.getSkinThemeColor() : dataSkinSkinThemeColor;

        if ((dirtyFlags & 0x9L) != 0) {

                // The fallback color is looked up through the root view; otherwise the boxed skin
                // color is unboxed.
                if (dataSkinSkinThemeColorInvDataSkinSkinThemeColor) {
                    // dataSkinSkinThemeColorColor
                dataSkinSkinThemeColorColor = DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor);
            }
            else {
                // dataSkinSkinThemeColorColor
                dataSkinSkinThemeColorColor = dataSkinSkinThemeColorValue.intValue();
            }
        }
        // The listener never changes, so it is set only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            // viewModel.finishActivity() on click
            this.backIcon.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                this.backIcon.setTextColor(dataSkinSkinThemeColorColor);
        }
        // Mask 0xa is a text change (0x2) or a full rebind (0x8); a null text is passed on to the
        // adapter as is.
        if ((dirtyFlags & 0xaL) != 0) {

                TextViewBindingAdapter.setText(this.titleText, text);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackId, android.view.View callbackArg_0) {
        // viewModel
        ActivityCallbacks viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);



        viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.finishActivity();
        }
        return;
    }
    public static MvvmHeaderBackBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates include_mvvm_header_back through DataBindingUtil with the default component,
        // attaching to root only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MvvmHeaderBackBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MvvmHeaderBackBinding>inflate(inflater, com.quanonix.ticket.R.layout.include_mvvm_header_back, root, attachToRoot, bindingComponent);
    }
    public static MvvmHeaderBackBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MvvmHeaderBackBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the inflated root must carry this layout's
        // tag.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.include_mvvm_header_back, null, false), bindingComponent);
    }
    public static MvvmHeaderBackBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MvvmHeaderBackBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout before the constructor casts the mapped
        // views.
        if (!"layout/include_mvvm_header_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MvvmHeaderBackBinding(bindingComponent, view);
    }
}
