/*
 * Carries text typed into the confirm-password field back into the view model, which gives that
 * field two-way binding. ModifyPasswordBinding attaches an instance as the inverse listener of
 * etEnsureNewPassword's text watcher, so onChange runs after each edit.
 */
package com.quanonix.ticket.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.home.ChangePasswordViewModel;

class FirstFieldCallback implements InverseBindingListener {
    final ModifyPasswordBinding binding;

    FirstFieldCallback(ModifyPasswordBinding modifyPasswordBinding) {
        this.binding = modifyPasswordBinding;
    }

    @Override
    public void onChange() {
        boolean z = true;
        String etEnsureNewPasswordTextEtEnsureNewPasswordandroidTextAttrChanged = TextViewBindingAdapter.getTextString(this.binding.etEnsureNewPassword);
        ChangePasswordViewModel ViewModel = this.binding.mViewModel;
        // If no view model is bound, or the view model's confirmPassword is null, the edit is
        // dropped and nothing is written.
        if (!(ViewModel == null)) {
            ObservableField<String> ViewModelconfirmPassword = ViewModel.confirmPassword;
            if (ViewModelconfirmPassword == null) {
                z = false;
            }
            if (z) {
                ViewModelconfirmPassword.set(etEnsureNewPasswordTextEtEnsureNewPasswordandroidTextAttrChanged);
            }
        }
    }
}
