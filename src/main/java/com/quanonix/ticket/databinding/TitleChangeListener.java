/*
 * An inverse-binding listener that copies the current text of the feedback binding's titleEdit
 * into the presenter's content field each time the edit text changes.
 */
package com.quanonix.ticket.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.home.FeedbackPresenter;

class TitleChangeListener implements InverseBindingListener {
    final ProblemFeedbackBinding binding;

    TitleChangeListener(ProblemFeedbackBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        FeedbackPresenter presenterPresenter;
        boolean flag;
        ObservableField contentGet;
        // The text is read first; if the presenter or its content field is null, the edit is
        // dropped and nothing is stored.
        String callbackArg_0 = TextViewBindingAdapter.getTextString(this.binding.titleEdit);
        flag = false;
        presenterPresenter = binding.presenter;
        if (presenterPresenter != null) {
            flag = true;
        }
        if (flag) {
            flag = false;
            contentGet = presenterPresenter.content;
            if (contentGet != null) {
                flag = true;
            }
            if (flag) {
                // When the value differs, ObservableField notifies local id 0, which marks bit 1
                // so the next pass writes the text back into titleEdit.
                contentGet.set(callbackArg_0);
            }
        }
    }
}
