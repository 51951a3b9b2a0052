/*
 * Carries text typed into the old-password field back into the view model's oldPassword.
 * ModifyPasswordBinding attaches an instance as the inverse listener of etOldPassword's text
 * watcher, so onChange runs after each edit.
 */
package com.quanonix.ticket.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.home.ChangePasswordViewModel;

class ThirdFieldCallback implements InverseBindingListener {
    final ModifyPasswordBinding binding;

    ThirdFieldCallback(ModifyPasswordBinding modifyPasswordBinding) {
        this.binding = modifyPasswordBinding;
    }

    @Override
    public void onChange() {
        boolean z = true;
        String etOldPasswordTextEtOldPasswordandroidTextAttrChanged = TextViewBindingAdapter.getTextString(this.binding.etOldPassword);
        ChangePasswordViewModel ViewModel = this.binding.mViewModel;
        // If no view model is bound, or its oldPassword is null, the edit is dropped and nothing
        // is written.
        if (!(ViewModel == null)) {
            ObservableField<String> ViewModeloldPassword = ViewModel.oldPassword;
            if (ViewModeloldPassword == null) {
                z = false;
            }
            if (z) {
                ViewModeloldPassword.set(etOldPasswordTextEtOldPasswordandroidTextAttrChanged);
            }
        }
    }
}
