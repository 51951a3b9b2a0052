/*
 * Colors the icon text of an interest grid cell from a Skin, its only variable. No observable
 * fields are registered, so only setSkin or invalidateAll start a rebind. executeBindings picks
 * between the skin's theme color and the skinThemeColor color resource, using spare bits of its
 * local flag copy to record which branch was taken.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class GridSelectInterestsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by id; each value is the view's index in the
     * bindings array, after the root at 0 and the icon text at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_type, 2);
        sViewsWithIds.put(R.id.tv_type_name, 3);
        sViewsWithIds.put(R.id.cbox, 4);
    }
    
    // bits: 0x1 skin, 0x2 all
    private long mDirtyFlags = -1L;
    private Skin skin;
    
    public final CheckBox cbox;
    public final IconfontTextView iconText;
    public final RelativeLayout rootLayout;
    public final ImageView ivType;
    public final TextView tvTypeName;
    
    public GridSelectInterestsBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observer slots, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0);
        
        
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Only the root and icon text have their tags cleared; cbox, ivType and tvTypeName are
        // public for callers and never set by this binding.
        this.cbox = (CheckBox) bindings[4];
        this.iconText = (IconfontTextView) bindings[1];
        this.iconText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivType = (ImageView) bindings[2];
        this.tvTypeName = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the all bit, so the first pass sets the icon color even with no skin.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 172 :
                setSkin((Skin) variable);
                return true;
        }
        return false;
    }
    
    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    
    public Skin getSkin() {
        return skin;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        // Bits 0x4, 0x8, 0x10 and 0x20 are set only in the local copy of the flags and mark which
        // branch applies: 0x4 skin present, 0x8 skin null, 0x10 theme color present, 0x20 theme
        // color missing.
        boolean skinThemeColorMissing = false;
        Integer skinSkinThemeColor = null;
        boolean skinSkinThemeColorNull = false;
        Skin Skin = skin;
        boolean skinNull = false;
        
        
        if ((dirtyFlags & 0x3L) != 0) {
        
                    skinNull = (Skin) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                    if (skinNull) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
            }
        }
        // Only reached with a non-null skin, so a null theme color here means the skin has none.
        if ((dirtyFlags & 0x4L) != 0) {
        
                    if (Skin != null) {
                        // read skin.skinThemeColor
                        skinSkinThemeColor = Skin.getSkinThemeColor();
                    }
                    skinSkinThemeColorNull = (skinSkinThemeColor) == (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
        
                    // without a skin theme color the color resource is used instead
                    skinThemeColorMissing = skinNull ? true : skinSkinThemeColorNull;
            // Example: a skin whose getSkinThemeColor returns null gives missing true and bit
            // 0x20, so the color resource is used; a skin returning a color gives bit 0x10.
            if ((dirtyFlags & 0x3L) != 0) {
                    if (skinThemeColorMissing) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
            }
        }
        // Under bit 0x10 the color is read from the skin a second time. Otherwise the earlier
        // value is kept but not used, because the resource branch is taken.
        Integer skinThemeColor = ((dirtyFlags & 0x10L) != 0 && Skin != null) ? Skin.getSkinThemeColor() : skinSkinThemeColor;
        // Without a skin or all change the color stays 0, and setTextColor below is skipped as
        // well.
        int iconTextColor = ((dirtyFlags & 0x3L) != 0)
                ? (skinThemeColorMissing ? DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor)
                : skinThemeColor.intValue()) : 0;
        
        if ((dirtyFlags & 0x3L) != 0) {
        
            this.iconText.setTextColor(iconTextColor);
        }
    }
    public static GridSelectInterestsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static GridSelectInterestsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (GridSelectInterestsBinding)DataBindingUtil.inflate(inflater, R.layout.grid_select_interests, root, attachToRoot, bindingComponent);
    }
    public static GridSelectInterestsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static GridSelectInterestsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.grid_select_interests, null, false), bindingComponent);
    }
    public static GridSelectInterestsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GridSelectInterestsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's root tag makes bind throw instead of wrapping the wrong
        // views.
        if(!"layout/grid_select_interests_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GridSelectInterestsBinding(bindingComponent, view);
    }
}
