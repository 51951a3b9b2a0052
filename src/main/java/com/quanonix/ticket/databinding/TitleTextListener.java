/*
 * Inverse binding for countryZoneText: each change to its text is copied into the presenter's
 * countryZone field.
 */
package com.quanonix.ticket.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.home.LoginPresenter;

class TitleTextListener implements InverseBindingListener {
    final ActivityLoginQuickBinding binding;

    TitleTextListener(ActivityLoginQuickBinding activityLoginQuickBinding) {
        this.binding = activityLoginQuickBinding;
    }

    @Override
    public void onChange() {
        String callbackArg_0 = TextViewBindingAdapter.getTextString(this.binding.countryZoneText);
        // Reads the presenter at call time, so it follows the latest one set. With a null
        // presenter or a null countryZone field, the text is dropped.
        LoginPresenter viewModel = this.binding.viewModel;
        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            ObservableField<String> viewModelCountryZone = viewModel.countryZone;
            boolean viewModelCountryZoneJavaLangObjectNull = viewModelCountryZone != null;
            if (viewModelCountryZoneJavaLangObjectNull) {
                viewModelCountryZone.set(callbackArg_0);
            }
        }
    }
}
