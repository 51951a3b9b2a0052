/*
 * Binds a selectable date row: the label shows dateText, a small view's background takes the
 * skin's theme color or a default color resource, and the label's text color comes from the skin's
 * date-selector module. Each setter owns a dirty bit (0x1 skin, 0x2 click listener, 0x4 date
 * text), and invalidateAll sets 0x8. executeBindings adds scratch bits 0x10 to 0x80 to its local
 * copy to choose the color branch. A single click callback is attached to the row on full
 * invalidation and looks up clickListener at click time, so swapping the listener needs no view
 * update.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

/**
 * Implementing the generated Listener lets clickCallback route clicks to _internalCallbackOnClick
 * with source id 1.
 */
public class ShowDateBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final View colorView;
    public final TextView dateLabel;
    public final LinearLayout itemLayout;
    // variables
    private Skin mSkin;
    private String dateText;
    private View.OnClickListener clickListener;
    // dirty flags, see the flag mapping below
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener clickCallback;

    public ShowDateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the row layout, 1 the date label and 2 the colored view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.colorView = (View) bindings[2];
        this.colorView.setTag(null);
        this.dateLabel = (TextView) bindings[1];
        this.dateLabel.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Bit 0x8 passes the 0x8, 0x9 and 0xc tests, so the first pass attaches the click callback
        // and sets the color, the text color and the date text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Ids not listed return false; each listed id is the same one its setter passes to
            // notifyPropertyChanged.
            case 172 :
                setSkin((Skin) variable);
                break;
            case 113 :
                setClickListener((View.OnClickListener) variable);
                break;
            case 175 :
                setDateText((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 1L;
                }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // No test in executeBindings reads bit 0x2 on its own, so a listener change causes a
            // pass that rewrites no view; the callback picks up the new listener when the row is
            // clicked.
            mDirtyFlags |= 0x2L;
                }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return clickListener;
    }
    public void setDateText(String DateText) {
        this.dateText = DateText;
        synchronized(this) {
            // Bit 0x4 is matched only by the 0xc test, so only the label text is rewritten.
            mDirtyFlags |= 0x4L;
                }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    public String getDateText() {
        return dateText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so skin and date changes arrive only through their setters.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer skinSkinThemeColor = null;
        boolean useDefaultColor = false;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        com.quanonix.ticket.common.skin.SkinBase skinL1SkinBtnDateSelectorModule = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        String dateText = this.dateText;
        boolean skinIsNull = false;

        // 0x9 is the skin bit or the invalidation bit; other passes leave the color and text-color
        // work undone.
        if ((dirtyFlags & 0x9L) != 0) {
            if (skin != null) {
                // read skin.skinBtnDateSelectorModule
                skinL1SkinBtnDateSelectorModule = skin.getSkinBtnDateSelectorModule();
            }
            // is skin == null
            skinIsNull = (skin) == (null);
            // Marks the local flags with 0x20 for a null skin or 0x10 for a present one; these
            // scratch bits never reach mDirtyFlags.
            if((dirtyFlags & 0x9L) != 0) {
                if(skinIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Reached with a non-null skin; a missing theme color means the default color must be
        // used.
        if ((dirtyFlags & 0x10L) != 0) {
            if (skin != null) {
                // read skin.skinThemeColor
                skinSkinThemeColor = skin.getSkinThemeColor();
            } else {
                skinSkinThemeColor = null;
            }
            useDefaultColor = skinSkinThemeColor == null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // without a skin or a theme color the default theme color is used
            if (skinIsNull) {
                // A null skin skips the theme-color read, so the default is forced here; for
                // example, a null skin gives 0x20, then useDefaultColor is true and 0x80 is set.
                useDefaultColor = true;
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(useDefaultColor) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        } else {
            // Without 0x9 the color value computed below is 0 and is not applied, since the
            // background is only set under 0x9.
            useDefaultColor = false;
        }
        // Under 0x40 the theme color is read from the skin again; otherwise the earlier read,
        // possibly null, is kept.
        Integer skinThemeColor = (dirtyFlags & 0x40L) != 0 && skin != null ? skin.getSkinThemeColor() : skinSkinThemeColor;
        // Example: a null skin gives the skinThemeColor resource color, a skin with a non-null
        // theme color gives its int value, and a pass without 0x9 gives 0.
        int colorViewBackgroundColor = (dirtyFlags & 0x9L) != 0
                ? useDefaultColor ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor)
                : skinThemeColor.intValue() : 0;

            // The row's click listener is set only on full invalidation; later passes keep the
            // same callback object.
            if ((dirtyFlags & 0x8L) != 0) {

                this.itemLayout.setOnClickListener(clickCallback);
            }
        if ((dirtyFlags & 0x9L) != 0) {

            // The int color is wrapped as a ColorDrawable for the background; with a null skin,
            // the text-color adapter receives a null module.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.colorView, android.databinding.adapters.Converters.convertColorToDrawable(colorViewBackgroundColor));
                com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinTextColor(this.dateLabel, skinL1SkinBtnDateSelectorModule);
        }
        // 0xc is the date-text bit or the invalidation bit.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, dateText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;


        // A click while clickListener is null is dropped.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(callbackArg_0);
        }
    }
    /**
     * static methods
     **/

    public static ShowDateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ShowDateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {

        // The cast assumes item_show_date maps to this binding class.
        return (ShowDateBinding) DataBindingUtil.inflate(inflater, R.layout.item_show_date, root, attachToRoot, bindingComponent);
    }
    public static ShowDateBinding inflate(android.view.LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ShowDateBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {

        // Inflated unattached, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.item_show_date, null, false), bindingComponent);
    }
    public static ShowDateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ShowDateBinding bind(View view, DataBindingComponent bindingComponent) {

        // view tag isn't like <layout>
        if (!"layout/item_show_date_0".equals(view.getTag())) {
            // Rejects any view whose tag differs from this layout's root tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShowDateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): skin
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): dateText
        flag 3 (0x8L): null
    flag mapping end*/
}
