/*
 * Inverse binding for verifyCodeEdit: each text change is copied into the presenter's verifyCode
 * field.
 */
package com.quanonix.ticket.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.home.LoginPresenter;

class PasswordTextListener implements InverseBindingListener {
    final ActivityLoginQuickBinding binding;

    PasswordTextListener(ActivityLoginQuickBinding activityLoginQuickBinding) {
        this.binding = activityLoginQuickBinding;
    }

    @Override
    public void onChange() {
        String callbackArg_0 = TextViewBindingAdapter.getTextString(this.binding.verifyCodeEdit);
        // Reads the presenter at call time, so it follows the latest one set. With a null
        // presenter or a null field, the edit is not recorded.
        LoginPresenter viewModel = this.binding.viewModel;
        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            ObservableField<String> viewModelVerifyCode = viewModel.verifyCode;
            boolean viewModelVerifyCodeJavaLangObjectNull = viewModelVerifyCode != null;
            if (viewModelVerifyCodeJavaLangObjectNull) {
                viewModelVerifyCode.set(callbackArg_0);
            }
        }
    }
}
