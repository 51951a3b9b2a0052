/*
 * Copies etPhone's text into the phone ObservableField of the binding's LoginPresenter whenever
 * the watcher fires. The write is skipped if the presenter or that field is null. The binding
 * registers this watcher on etPhone during a full rebind.
 */
package com.quanonix.ticket.databinding;

/**
 * Writes text typed in etPhone back into viewModel.phone.
 */
class PhoneTextWatcher implements android.databinding.InverseBindingListener {

    /**
     * Read at each change, so whichever presenter is bound at that moment receives the text.
     */
    final com.quanonix.ticket.databinding.LoginUserPhoneBinding binding;
    
    PhoneTextWatcher(com.quanonix.ticket.databinding.LoginUserPhoneBinding binding){
        this.binding=binding;
    }

    @Override
    public void onChange() {
                    // Inverse of viewModel.phone
                    //         is viewModel.phone.set((java.lang.String) callbackArg_0)
                    java.lang.String viewModelPhoneHintText = null;
                    // etPhone.getTextString()
                    java.lang.String etPhoneGetTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.etPhone);
                    // viewModel
                    com.quanonix.ticket.app.presenter.home.LoginPresenter viewModel = binding.viewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    // viewModel.phone
                    android.databinding.ObservableField<java.lang.String> viewModelPhoneHint = null;
                    // viewModelPhoneHint != null
                    boolean viewModelPhoneHintJavaLangObjectNull = false;



                    viewModelPhoneHintText = etPhoneGetTextString;

                    if (viewModelJavaLangObjectNull) {


                        viewModelPhoneHint = viewModel.phone;

                        viewModelPhoneHintJavaLangObjectNull = (viewModelPhoneHint) != (null);
                        if (viewModelPhoneHintJavaLangObjectNull) {




                            // Notifies the binding's slot-4 observer, which sets flag 0x10 and
                            // rebinds etPhone with the same value.
                            viewModelPhoneHint.set(((java.lang.String) (viewModelPhoneHintText)));
                        }
                    }
                }
}
