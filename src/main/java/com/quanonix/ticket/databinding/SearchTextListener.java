/*
 * Inverse-binding listener handed to a ProblemFeedbackBinding: on each onChange it moves user
 * input from that binding's contentEdit view to the presenter the binding holds.
 */
package com.quanonix.ticket.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import com.quanonix.ticket.app.presenter.home.FeedbackPresenter;

class SearchTextListener implements InverseBindingListener {
    final ProblemFeedbackBinding holder;

    SearchTextListener(ProblemFeedbackBinding holder){
        this.holder = holder;
    }

    // Writes the edited text back into the presenter's contacts field
    @Override
    public void onChange() {
        // The text is read first and written only when both the presenter and its contacts field
        // are non-null; otherwise the change is dropped.
        String searchTextString = TextViewBindingAdapter.getTextString(holder.contentEdit);
        FeedbackPresenter presenter = holder.presenter;
        boolean holderPresenterJavaLangObjectNull = (presenter) != (null);
        if (holderPresenterJavaLangObjectNull) {
            ObservableField<String> contacts = presenter.contacts;
            boolean presenterContactsJavaLangObjectNull = (contacts) != (null);
            if (presenterContactsJavaLangObjectNull) {
                contacts.set(searchTextString);
            }
        }
    }
}
