/*
 * Inverse-binding listener for GridItemSelectLevelBinding: on each checked-state change it copies
 * the radio button's isChecked into the bound view model's expanded field, and does nothing when
 * the view model or that field is null.
 */
package com.quanonix.ticket.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;

import com.quanonix.ticket.app.presenter.vModel.PriceGroupVo;

class RadioCheckedListener  implements InverseBindingListener {
    final GridItemSelectLevelBinding binding;
    
    RadioCheckedListener(GridItemSelectLevelBinding binding) {
        this.binding = binding;
    }
    
    @Override
    public void onChange() {
        boolean bindingRadioButtonChecked = (binding.radioButton) .isChecked();
        PriceGroupVo viewModel = binding.viewModel;
        boolean viewModelNull = (viewModel) != (null);
        
        if (viewModelNull) {
            ObservableBoolean viewModelExpanded = viewModel.expanded;
            boolean viewModelExpandedNull = (viewModelExpanded) != (null);
            
            if (viewModelExpandedNull) {
                // Setting expanded notifies the binding's slot 1 observer, which re-applies the
                // same checked state on its next pass.
                viewModelExpanded.set(bindingRadioButtonChecked);
            }
        }
    }
}
