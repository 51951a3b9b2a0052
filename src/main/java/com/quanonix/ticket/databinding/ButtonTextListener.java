/*
 * Inverse binding for the verify-code button: whenever its text changes, copies the current text
 * into the presenter's verifyButtonText field.
 */
package com.quanonix.ticket.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.home.LoginPresenter;

class ButtonTextListener implements InverseBindingListener {
    final ActivityLoginQuickBinding binding;

    ButtonTextListener(ActivityLoginQuickBinding activityLoginQuickBinding) {
        this.binding = activityLoginQuickBinding;
    }

    @Override
    public void onChange() {
        String callbackArg_0 = TextViewBindingAdapter.getTextString(this.binding.verifyCodeButton);
        // Reads the presenter at call time, so it follows the latest one set. With a null
        // presenter or a null field, the text is dropped.
        LoginPresenter viewModel = this.binding.viewModel;
        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            ObservableField<String> viewModelVerifyButtonText = viewModel.verifyButtonText;
            boolean viewModelVerifyButtonTextJavaLangObjectNull = viewModelVerifyButtonText != null;
            if (viewModelVerifyButtonTextJavaLangObjectNull) {
                viewModelVerifyButtonText.set(callbackArg_0);
            }
        }
    }
}
