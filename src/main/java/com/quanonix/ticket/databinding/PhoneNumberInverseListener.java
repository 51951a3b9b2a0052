package com.quanonix.ticket.databinding;

/**
 * Two-way binding for the phone field. Each time the text changes, it copies the EditText's
 * current text into viewModel.cardNumber.
 */
class PhoneNumberInverseListener implements android.databinding.InverseBindingListener {
    final LoginActivityBinding binding;

    PhoneNumberInverseListener(LoginActivityBinding binding) {
        this.binding = binding;
    }

    /**
     * If the presenter or its cardNumber field is null, the edit is dropped and nothing is written
     * back.
     */
    @Override
    public void onChange() {
        // Inverse of viewModel.cardNumber.get()
        //         is viewModel.cardNumber.set((String) callbackArg_0)
        java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.phoneNumEdit);
        // localize variables for thread safety
        // viewModel
        com.quanonix.ticket.app.presenter.home.LoginPresenter viewModel = binding.viewModel;
        // viewModel.cardNumber
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.cardNumber != null
        boolean viewModelPhoneJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelPhone = viewModel.cardNumber;

            viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
            if (viewModelPhoneJavaLangObjectNull) {




                viewModelPhone.set(((java.lang.String) (callbackArg_0)));
            }
        }
    }
}
