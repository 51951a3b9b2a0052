/*
 * Copies the user name field's text into the presenter's userName observable whenever the text
 * watcher reports an edit. It reads mViewModel from the binding at call time, so it follows later
 * setViewModel calls. It does nothing when the presenter or its userName field is null.
 */
package com.quanonix.ticket.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.home.LoginPresenter;

class UserNameChangeListener implements InverseBindingListener {
    final LoginUserNameBinding binding;

    UserNameChangeListener(LoginUserNameBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.usernameInput);

        LoginPresenter viewModel = binding.mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            ObservableField<String> viewModelUserName = viewModel.userName;
            boolean viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
            if (viewModelUserNameJavaLangObjectNull) {
                // Setting the observable notifies the binding's slot 2 observer, which marks 0x4
                // and schedules a rebind that writes this text back into the field.
                viewModelUserName.set(callbackArg_0);
            }
        }
    }
}
