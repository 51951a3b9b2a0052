/*
 * Keeps one check box grid item in step with a SelectParamVo, a Skin and a click listener. Each
 * setter stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears the flags under the lock and updates only the properties whose mask matches.
 * Changes raised by the view model itself arrive through onFieldChange on observer slot 0, and
 * clicks reach the item listener through _internalCallbackOnClick.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.SelectParamVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinBase;

public class GridItemSelectInterestIndustryBinding extends ViewDataBinding  implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    // bits: 0x1 viewModel, 0x2 skin, 0x4 position, 0x8 listener, 0x10 viewModel.checked, 0x20 all
    private long mDirtyFlags = -1L;
    private Skin skin;
    private SelectParamVo viewModel;
    private Integer position;
    private AdapterItemListener listener;
    
    public final CheckBox checkBox;
    private final LinearLayout layoutRoot;
    private final android.view.View.OnClickListener mCallback;
    
    public GridItemSelectInterestIndustryBinding(DataBindingComponent bindingComponent, View root) {
        // One observer slot; slot 0 holds the view model registered in setViewModel.
        super(bindingComponent, root, 1);
        
        
        // Two views come from the layout: index 0 is the root LinearLayout and index 1 is the
        // check box. Their tags are cleared once they are found.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Id 1 comes back as sourceId in _internalCallbackOnClick, which does not check it.
        this.mCallback = new OnClickListener( this, 1);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, and every mask in executeBindings includes it, so the next pass sets
            // text, check state, skin and click listener together.
            mDirtyFlags = 32;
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
        // Any other id returns false, so a caller setting variables generically can tell the
        // variable does not belong to this layout.
        switch(variableId) {
            case 172 :
                setSkin((Skin) variable);
                return true;
            case 79 :
                setViewModel((SelectParamVo) variable);
                return true;
            case 80 :
                setPosition((Integer) variable);
                return true;
            case 118 :
                setListener((AdapterItemListener) variable);
                return true;
        }
        return false;
    }
    
    /**
     * Bit 0x2 lies inside only the 0x22 mask, so a new skin re-applies the background and text
     * color selectors but leaves text and check state alone.
     */
    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    
    public Skin getSkin() {
        return skin;
    }
    
    public void setViewModel(SelectParamVo viewModel) {
        // Registering slot 0 moves the observer from the previous view model to the new one, so
        // the new one's later property changes call onFieldChange.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    
    public SelectParamVo getViewModel() {
        return viewModel;
    }
    
    /**
     * Bits 0x4 and 0x8 match no mask in executeBindings; the click handler reads position and
     * listener when the click happens.
     */
    public void setPosition(Integer position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    
    public Integer getPosition() {
        return position;
    }
    
    public void setListener(AdapterItemListener listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    
    public AdapterItemListener getListener() {
        return listener;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SelectParamVo) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for a change to the whole object and is treated like a new view model (bit
     * 0x1). Case 26 sets only 0x10, which refreshes the check state without re-reading the name.
     */
    private boolean onChangeViewModel(SelectParamVo ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
            case 26: {
                synchronized(this) {
                    mDirtyFlags |= 0x10;
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change made during this pass sets fresh bits
        // for the next pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        Skin Skin = skin;
        SkinBase skinBtnSelectWhiteTextSelectorModuleSkinTextColor = null;
        String viewModelParamName = null;
        SkinBase skinBtnSelectWhiteBgBtnSelectorModuleSkinBg = null;
        SelectParamVo ViewModel = viewModel;
        Integer position = this.position;
        AdapterItemListener listener = this.listener;
        boolean viewModelChecked = false;
        
        
        // With a null skin both selectors stay null and are still passed to the adapters below.
        if ((dirtyFlags & 0x22) != 0) {
            
            if (Skin != null) {
                // read skin.skinBgCircleCornerBtnSelectorModule
                skinBtnSelectWhiteBgBtnSelectorModuleSkinBg = Skin.getSkinBgCircleCornerBtnSelectorModule();
                // read skin.skinBtnSelectWhiteTextSelectorModule
                skinBtnSelectWhiteTextSelectorModuleSkinTextColor = Skin.getSkinBtnSelectWhiteTextSelectorModule();
            }
        }
        // Example: checked flips, so only 0x10 is set. 0x10 & 0x31 is nonzero, so isChecked is
        // read; 0x10 & 0x21 is zero, so paramName stays null and setText below is skipped.
        if ((dirtyFlags & 0x31) != 0) {
            
                if ((dirtyFlags & 0x21) != 0 && ViewModel != null) {
                    // read viewModel.paramName
                    viewModelParamName = ViewModel.getParamName();
                }
            
                if (ViewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = ViewModel.isChecked();
                }
        }
        if ((dirtyFlags & 0x31) != 0) {
        
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelChecked);
        }
        if ((dirtyFlags & 0x20) != 0) {
        
            this.checkBox.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x21) != 0) {
        
            TextViewBindingAdapter.setText(this.checkBox, viewModelParamName);
        }
        if ((dirtyFlags & 0x22) != 0) {
        
            BindingAdapters.setSkinBg((View) this.checkBox, skinBtnSelectWhiteBgBtnSelectorModuleSkinBg);
            BindingAdapters.setSkinTextColor(this.checkBox, skinBtnSelectWhiteTextSelectorModuleSkinTextColor);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A null listener drops the click; a null position is passed on as is.
        Integer position = this.position;
        AdapterItemListener listener = this.listener;
        boolean listenerNull = (listener) != (null);
        
        if (listenerNull) {
            listener.onItemClick(position);
        }
    }
    public static GridItemSelectInterestIndustryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false the parent only supplies layout params.
     */
    public static GridItemSelectInterestIndustryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (GridItemSelectInterestIndustryBinding)DataBindingUtil.inflate(inflater, R.layout.grid_item_select_interest_industry, root, attachToRoot, bindingComponent);
    }
    public static GridItemSelectInterestIndustryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static GridItemSelectInterestIndustryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.grid_item_select_interest_industry, null, false), bindingComponent);
    }
    public static GridItemSelectInterestIndustryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GridItemSelectInterestIndustryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this layout's root tag makes bind throw instead of wrapping the wrong
        // views.
        if(!"layout/grid_item_select_interest_industry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GridItemSelectInterestIndustryBinding(bindingComponent, view);
    }
}
