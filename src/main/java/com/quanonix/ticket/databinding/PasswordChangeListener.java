/*
 * Copies the password field's text into the presenter's password observable whenever the text
 * watcher reports an edit. It reads mViewModel from the binding at call time, so it follows later
 * setViewModel calls. It does nothing when the presenter or its password field is null.
 */
package com.quanonix.ticket.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.home.LoginPresenter;

class PasswordChangeListener implements InverseBindingListener {
    final LoginUserNameBinding binding;

    PasswordChangeListener(LoginUserNameBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.passwordInput);

        LoginPresenter viewModel = binding.mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            ObservableField<String> viewModelPassword = viewModel.password;
            boolean viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
            if (viewModelPasswordJavaLangObjectNull) {
                // Setting the observable notifies the binding's slot 3 observer, which marks 0x8
                // and schedules a rebind that writes this text back into the field.
                viewModelPassword.set(callbackArg_0);
            }
        }
    }
}
