/*
 * Carries text typed into the new-password field back into the view model's newPassword.
 * ModifyPasswordBinding attaches an instance as the inverse listener of etNewPassword's text
 * watcher, so onChange runs after each edit.
 */
package com.quanonix.ticket.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.home.ChangePasswordViewModel;

class SecondFieldCallback implements InverseBindingListener {
    final ModifyPasswordBinding binding;

    SecondFieldCallback(ModifyPasswordBinding modifyPasswordBinding) {
        this.binding = modifyPasswordBinding;
    }

    @Override
    public void onChange() {
        boolean z = true;
        String etNewPasswordTextEtNewPasswordandroidTextAttrChanged = TextViewBindingAdapter.getTextString(this.binding.etNewPassword);
        ChangePasswordViewModel ViewModel = this.binding.mViewModel;
        // If no view model is bound, or its newPassword is null, the edit is dropped and nothing
        // is written.
        if (!(ViewModel == null)) {
            ObservableField<String> ViewModelnewPassword = ViewModel.newPassword;
            if (ViewModelnewPassword == null) {
                z = false;
            }
            if (z) {
                ViewModelnewPassword.set(etNewPasswordTextEtNewPasswordandroidTextAttrChanged);
            }
        }
    }
}
