/*
 * Inverse binding for phoneEdit: each text change is copied into the presenter's phone field.
 */
package com.quanonix.ticket.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.home.LoginPresenter;

class PhoneTextListener implements InverseBindingListener {
    final ActivityLoginQuickBinding binding;

    PhoneTextListener(ActivityLoginQuickBinding activityLoginQuickBinding) {
        this.binding = activityLoginQuickBinding;
    }

    @Override
    public void onChange() {
        String callbackArg_0 = TextViewBindingAdapter.getTextString(this.binding.phoneEdit);
        // Reads the presenter at call time, so it tracks presenter swaps. With a null presenter or
        // a null field, nothing is written.
        LoginPresenter viewModel = this.binding.viewModel;
        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            ObservableField<String> viewModelPhone = viewModel.phone;
            boolean viewModelPhoneJavaLangObjectNull = viewModelPhone != null;
            if (viewModelPhoneJavaLangObjectNull) {
                viewModelPhone.set(callbackArg_0);
            }
        }
    }
}
