/*
 * Copies the text of the binding's etCode field into the password ObservableField of its
 * LoginPresenter. This is the view-to-model half of a two-way binding, and the other half is the
 * etCode setText call in LoginUserPhoneBinding.executeBindings. The binding attaches it to etCode
 * on a full rebind. It reads binding.viewModel afresh on each change, so a later setViewModel
 * takes effect without replacing the watcher.
 */
package com.quanonix.ticket.databinding;

/**
 * Writes text typed in etCode back into viewModel.password.
 */
class CodeTextWatcher implements android.databinding.InverseBindingListener {

    /**
     * Back-reference to the owning binding. Its etCode view and viewModel field are read only when
     * onChange runs.
     */
    final com.quanonix.ticket.databinding.LoginUserPhoneBinding binding;
    
    /**
     * Runs during the binding's field initialisation, before etCode is assigned, so nothing is
     * read from the binding here.
     */
    CodeTextWatcher(com.quanonix.ticket.databinding.LoginUserPhoneBinding binding){
        this.binding=binding;
    }

    @Override
    public void onChange() {
                    // Inverse of viewModel.password
                    //         is viewModel.password.set((java.lang.String) callbackArg_0)
                    java.lang.String viewModelJavaLangStringCodeHint1 = null;
                    // viewModel.password
                    android.databinding.ObservableField<java.lang.String> viewModelJavaLangStringCodeHint = null;
                    // viewModel != null ? viewModel.password : null
                    android.databinding.ObservableField<java.lang.String> viewModelJavaLangStringCodeHint2 = null;
                    // etCode.getTextString()
                    java.lang.String etCodeGetTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.etCode);
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel
                    com.quanonix.ticket.app.presenter.home.LoginPresenter viewModel = binding.viewModel;
                    // viewModel.password != null
                    boolean viewModelJavaLangStringCodeHintJavaLangObjectNull = false;
                    // viewModel.password != null
                    boolean viewModelJavaLangStringCodeHintJavaLangObjectNull1 = false;
                    // viewModelJavaLangStringCodeHint2 != null
                    boolean viewModelJavaLangStringCodeHintJavaLangObjectNull2 = false;
                    // viewModelJavaLangStringCodeHint2 != null
                    boolean viewModelJavaLangStringCodeHintJavaLangObjectNull3 = false;



                    viewModelJavaLangStringCodeHint1 = etCodeGetTextString;


                        // A null presenter leaves every later guard false, so the typed text is
                        // dropped without an exception.
                        viewModelJavaLangObjectNull = (viewModel) != (null);



                        if (viewModelJavaLangObjectNull) {


                            viewModelJavaLangStringCodeHint = viewModel.password;

                            viewModelJavaLangStringCodeHintJavaLangObjectNull = (viewModelJavaLangStringCodeHint) != (null);



                            viewModelJavaLangStringCodeHintJavaLangObjectNull1 = viewModelJavaLangStringCodeHintJavaLangObjectNull;


                        }

                            // True only when viewModel and viewModel.password are both non-null.
                            // If either is null, the value is not written.
                            if (viewModelJavaLangStringCodeHintJavaLangObjectNull1) {


                                viewModelJavaLangStringCodeHint2 = viewModelJavaLangStringCodeHint;

                                viewModelJavaLangStringCodeHintJavaLangObjectNull2 = (viewModelJavaLangStringCodeHint2) != (null);
                                viewModelJavaLangStringCodeHintJavaLangObjectNull3 = viewModelJavaLangStringCodeHintJavaLangObjectNull2;

                            }
                            if (viewModelJavaLangStringCodeHintJavaLangObjectNull3) {






                                // The set notifies the binding's slot-2 observer, marking flag 0x4
                                // for a rebind that writes this value back into etCode.
                                viewModelJavaLangStringCodeHint2.set(((java.lang.String) (viewModelJavaLangStringCodeHint1)));
                            }
                }
}
