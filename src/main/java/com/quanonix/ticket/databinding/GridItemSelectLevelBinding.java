/*
 * Binds a radio button grid item to a PriceGroupVo by observing its two ObservableBoolean fields
 * rather than the view model object. setViewModel only sets bit 0x10. executeBindings then
 * re-registers the visible and expanded fields in observer slots 0 and 1, so later changes to
 * either field arrive through onFieldChange with their own bit. The user's check changes flow back
 * through RadioCheckedListener into expanded, and clicks reach the item listener with the current
 * position.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.PriceGroupVo;

/**
 * Binds a radio button grid item to a PriceGroupVo: viewModel.visible drives setEnabled and
 * viewModel.expanded the checked state. Two-way binding writes the button's checked state back
 * into expanded.
 */
public class GridItemSelectLevelBinding extends ViewDataBinding  implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    // bits: 0x1 viewModel.visible, 0x2 viewModel.expanded, 0x4 position, 0x8 listener, 0x10 viewModel, 0x20 all
    private long mDirtyFlags = -1L;
    /**
     * Package-private so RadioCheckedListener can read it when writing the checked state back.
     */
    PriceGroupVo viewModel;
    private Integer position;
    private AdapterItemListener listener;
    
    public final RadioButton radioButton;
    private final LinearLayout layoutRoot;
    private final android.view.View.OnClickListener clickListener;
    // writes the radio button's checked state back into the view model
    private InverseBindingListener mCallback = new RadioCheckedListener(this);
    
    public GridItemSelectLevelBinding(DataBindingComponent bindingComponent, View root) {
        // Two observer slots: 0 for viewModel.visible, 1 for viewModel.expanded.
        super(bindingComponent, root, 2);
        
        
        // Index 0 is the root layout, index 1 the radio button.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.radioButton = (RadioButton) bindings[1];
        this.radioButton.setTag(null);
        setRootTag(root);
        // Forwards clicks, while mCallback reports checked-state changes; the click handler does
        // not check source id 1.
        this.clickListener = new OnClickListener( this, 1);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings (0x33, 0x31, 0x30, 0x32, 0x20), so the
            // next pass sets text, checked and enabled state and both listeners.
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
        switch(variableId) {
            case 183 :
                setViewModel((PriceGroupVo) variable);
                return true;
            case 80 :
                setPosition((Integer) variable);
                return true;
            case 118 :
                setListener((AdapterItemListener) variable);
                return true;
        }
        // Returns false for any id this layout does not use.
        return false;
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
    
    /**
     * The view model object is not registered for changes. Bit 0x10 makes the next pass re-read
     * its subtitle and re-register its visible and expanded fields in slots 0 and 1.
     */
    public void setViewModel(PriceGroupVo viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    
    public PriceGroupVo getViewModel() {
        return viewModel;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelExpanded((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * This handles changes to viewModel.visible in slot 0, and it marks bit 1, which drives
     * setEnabled.
     */
    private boolean onChangeViewModelVisible(android.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 is outside the 0x31 and 0x30 masks, so a change to expanded refreshes only the
     * checked state.
     */
    private boolean onChangeViewModelExpanded(android.databinding.ObservableBoolean ViewModelExpanded, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a change made during this pass sets fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        Integer position = this.position;
        android.databinding.ObservableBoolean viewModelVisible = null;
        boolean viewModelExpandedGet = false;
        AdapterItemListener listener = this.listener;
        String viewModelSubtitle = null;
        PriceGroupVo ViewModel = viewModel;
        android.databinding.ObservableBoolean viewModelExpanded = null;
        boolean viewModelVisibleGet = false;
        
        
        // 0x33 joins every bit that needs a read from the view model: visible 0x1, expanded 0x2,
        // view model 0x10 and all 0x20.
        if ((dirtyFlags & 0x33) != 0) {
            if ((dirtyFlags & 0x31) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = ViewModel.visible;
                    }
                    // Runs even when viewModelVisible is null, which removes the observer left on
                    // the previous view model's field.
                    updateRegistration(0, viewModelVisible);
        
                // With no view model or no visible field, viewModelVisibleGet stays false and the
                // button is disabled.
                if (viewModelVisible != null) {
                    // read viewModel.visible.get()
                    viewModelVisibleGet = viewModelVisible.get();
                }
            }
            // Subtitle is read only for a new view model or on the all pass.
            if ((dirtyFlags & 0x30) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = ViewModel.getSubtitle();
                    }
            }
            // Example: the user checks the button, RadioCheckedListener sets expanded to true and
            // onChangeViewModelExpanded sets 0x2. Since 0x2 & 0x32 is nonzero, expanded.get()
            // returns true and setChecked gets the state the button already shows, while the text
            // and enabled branches are skipped.
            if ((dirtyFlags & 0x32) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.expanded
                        viewModelExpanded = ViewModel.expanded;
                    }
                    updateRegistration(1, viewModelExpanded);
        
                if (viewModelExpanded != null) {
                    // read viewModel.expanded.get()
                    viewModelExpandedGet = viewModelExpanded.get();
                }
            }
        }
        if ((dirtyFlags & 0x30) != 0) {
        
            TextViewBindingAdapter.setText(this.radioButton, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x32) != 0) {
        
            CompoundButtonBindingAdapter.setChecked(this.radioButton, viewModelExpandedGet);
        }
        if ((dirtyFlags & 0x31) != 0) {
        
            this.radioButton.setEnabled(viewModelVisibleGet);
        }
        if ((dirtyFlags & 0x20) != 0) {
        
            this.radioButton.setOnClickListener(clickListener);
            // Only the inverse-binding listener is passed, with no plain OnCheckedChangeListener;
            // both listeners are set once, on the all pass.
            CompoundButtonBindingAdapter.setListeners(this.radioButton, (CompoundButton.OnCheckedChangeListener)null, mCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads position and listener at click time; with a null listener the click is ignored.
        Integer position = this.position;
        AdapterItemListener listener = this.listener;
        boolean listenerNull = (listener) != (null);
        
        if (listenerNull) {
            listener.onItemClick(position);
        }
    }
    public static GridItemSelectLevelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false the parent only supplies layout params.
     */
    public static GridItemSelectLevelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (GridItemSelectLevelBinding)DataBindingUtil.inflate(inflater, R.layout.grid_item_select_level, root, attachToRoot, bindingComponent);
    }
    public static GridItemSelectLevelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static GridItemSelectLevelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.grid_item_select_level, null, false), bindingComponent);
    }
    public static GridItemSelectLevelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GridItemSelectLevelBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this layout's root tag makes bind throw instead of wrapping the wrong
        // views.
        if(!"layout/grid_item_select_level_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GridItemSelectLevelBinding(bindingComponent, view);
    }
}
