package com.quanonix.ticket.databinding;

/**
 * Two-way binding for the captcha field. Each time the text changes, it writes the EditText's text
 * into viewModel.phone.
 */
class CaptchaInverseListener implements android.databinding.InverseBindingListener {
    final LoginActivityBinding binding;

    CaptchaInverseListener(LoginActivityBinding binding) {
        this.binding = binding;
    }

    /**
     * If the presenter or its phone field is null, the typed text is not stored anywhere.
     */
    @Override
    public void onChange() {
        // Inverse of viewModel.phone.get()
        //         is viewModel.phone.set((String) callbackArg_0)
        java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.captchaEdit);
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quanonix.ticket.app.presenter.home.LoginPresenter viewModel = binding.viewModel;
        // viewModel.phone != null
        boolean viewModelPhoneJavaLangObjectNull = false;
        // viewModel.phone
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelPhone = viewModel.phone;

            viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
            if (viewModelPhoneJavaLangObjectNull) {




                viewModelPhone.set(((java.lang.String) (callbackArg_0)));
            }
        }
    }
}
