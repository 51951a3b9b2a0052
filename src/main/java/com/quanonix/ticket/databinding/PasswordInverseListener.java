/*
 * Copies text typed into passwordEdit back into the presenter's password field after each change,
 * as the write-back half of the two-way binding that LoginActivityBinding sets up.
 */
package com.quanonix.ticket.databinding;

class PasswordInverseListener implements android.databinding.InverseBindingListener {
    final LoginActivityBinding binding;

    PasswordInverseListener(LoginActivityBinding binding) {
        this.binding = binding;
    }

    /**
     * Reads binding.viewModel on every call, so it follows presenters swapped in through
     * setViewModel.
     */
    @Override
    public void onChange() {
        // Inverse of viewModel.password.get()
        //         is viewModel.password.set((String) callbackArg_0)
        java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.passwordEdit);
        // localize variables for thread safety
        // viewModel.password
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quanonix.ticket.app.presenter.home.LoginPresenter viewModel = binding.viewModel;
        // viewModel.password != null
        boolean viewModelPasswordJavaLangObjectNull = false;



        // With no presenter or a null password field, the typed text is dropped and nothing is
        // written.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelPassword = viewModel.password;

            viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
            if (viewModelPasswordJavaLangObjectNull) {




                // Because the binding observes this field in slot 9, the set schedules a rebind
                // that writes the same text to passwordEdit.
                viewModelPassword.set(((java.lang.String) (callbackArg_0)));
            }
        }
    }
}
