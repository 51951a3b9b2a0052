/*
 * Copies the current text of the binding's tvAction view into the countryZone ObservableField of
 * its LoginPresenter. This is the view-to-model half of a two-way binding. The model-to-view half
 * is the tvAction setText call in LoginUserPhoneBinding.executeBindings. The binding creates one
 * instance and attaches it to tvAction on a full rebind. From then on it reads the binding's views
 * and its package-private viewModel field when onChange runs, not when it is constructed.
 */
package com.quanonix.ticket.databinding;

/**
 * Writes text from tvAction back into viewModel.countryZone; it only fires when the TextView's text
 * changes.
 */
class ActionTextWatcher implements android.databinding.InverseBindingListener {

    /**
     * Owning binding, read on every change, so a presenter swapped in later by setViewModel is
     * picked up without recreating this listener.
     */
    final com.quanonix.ticket.databinding.LoginUserPhoneBinding binding;
    
    /**
     * Stores only the reference. The binding creates its watchers in field initializers, which run
     * before its constructor body assigns tvAction, so no view may be touched here.
     */
    ActionTextWatcher(com.quanonix.ticket.databinding.LoginUserPhoneBinding binding){
        this.binding=binding;
    }

    /**
     * The null checks run in order, and any null presenter or null field ends the call without a
     * write instead of throwing.
     */
    @Override
    public void onChange() {
                    // Inverse of viewModel.countryZone
                    //         is viewModel.countryZone.set((java.lang.String) callbackArg_0)
                    java.lang.String viewModelJavaLangStringActionText1 = null;
                    // viewModel.countryZone
                    android.databinding.ObservableField<java.lang.String> viewModelJavaLangStringActionText = null;
                    // tvAction.getTextString()
                    java.lang.String tvActionGetTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.tvAction);
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.countryZone != null
                    boolean viewModelJavaLangStringActionTextJavaLangObjectNull = false;
                    // viewModel.countryZone != null
                    boolean viewModelJavaLangStringActionTextJavaLangObjectNull1 = false;
                    // viewModelJavaLangStringActionText2 != null
                    boolean viewModelJavaLangStringActionTextJavaLangObjectNull2 = false;
                    // viewModelJavaLangStringActionText2 != null
                    boolean viewModelJavaLangStringActionTextJavaLangObjectNull3 = false;
                    // viewModel
                    com.quanonix.ticket.app.presenter.home.LoginPresenter viewModel = binding.viewModel;
                    // viewModel != null ? viewModel.countryZone : null
                    android.databinding.ObservableField<java.lang.String> viewModelJavaLangStringActionText2 = null;



                    viewModelJavaLangStringActionText1 = tvActionGetTextString;


                        // With no presenter bound, this stays false, both later guards stay false
                        // too, and the text just read is discarded.
                        viewModelJavaLangObjectNull = (viewModel) != (null);



                        if (viewModelJavaLangObjectNull) {


                            viewModelJavaLangStringActionText = viewModel.countryZone;

                            viewModelJavaLangStringActionTextJavaLangObjectNull = (viewModelJavaLangStringActionText) != (null);



                            viewModelJavaLangStringActionTextJavaLangObjectNull1 = viewModelJavaLangStringActionTextJavaLangObjectNull;


                        }

                            // True only when viewModel and viewModel.countryZone are both
                            // non-null.
                            if (viewModelJavaLangStringActionTextJavaLangObjectNull1) {


                                viewModelJavaLangStringActionText2 = viewModelJavaLangStringActionText;

                                viewModelJavaLangStringActionTextJavaLangObjectNull2 = (viewModelJavaLangStringActionText2) != (null);
                                viewModelJavaLangStringActionTextJavaLangObjectNull3 = viewModelJavaLangStringActionTextJavaLangObjectNull2;

                            }
                            if (viewModelJavaLangStringActionTextJavaLangObjectNull3) {






                                // Setting the ObservableField notifies the binding's slot-1
                                // observer, which marks flag 0x2 and schedules a rebind that
                                // pushes this same value back into tvAction.
                                viewModelJavaLangStringActionText2.set(((java.lang.String) (viewModelJavaLangStringActionText1)));
                            }
                }
}
