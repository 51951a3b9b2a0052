/*
 * Writes the current text of binding.descView back into the presenter's totalPrice field each time
 * the text view reports a change. The write is skipped when the binding has no view model or the
 * model's totalPrice field is null.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ObservableField;

class ContentChangeListener implements android.databinding.InverseBindingListener {
    ContentChangeListener(ActivityBuyLevelBinding binding) {
        this.binding = binding;
    }
    final ActivityBuyLevelBinding binding;

    @Override
    public void onChange() {
        // The text is read before the null checks; if the model or its totalPrice field is
        // missing, the value is simply dropped.
        java.lang.String descViewandroidTextAttrChanged = android.databinding.adapters.TextViewBindingAdapter.getTextString(this.binding.descView);
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.totalPrice != null
        boolean totalPriceJavaLangObjectNull = false;
        com.quanonix.ticket.app.presenter.home.CardLevelPresenter model = binding.viewModel;
        ObservableField<java.lang.String> modelTotalPrice = null;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            modelTotalPrice = model.totalPrice;

            totalPriceJavaLangObjectNull = (modelTotalPrice) != (null);
            if (totalPriceJavaLangObjectNull) {




                // Setting the ObservableField notifies totalPrice's own observers with the new
                // text.
                modelTotalPrice.set(descViewandroidTextAttrChanged);
            }
        }
    }
}
