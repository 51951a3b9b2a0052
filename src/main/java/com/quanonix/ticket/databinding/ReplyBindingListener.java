/*
 * Copies text typed into the comment EditText back into the presenter's content field, completing
 * the two-way binding that CommentReplyBinding sets up.
 */
package com.quanonix.ticket.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.home.FilmSubCommentPresenter;

class ReplyBindingListener implements InverseBindingListener {
    final CommentReplyBinding binding;

    ReplyBindingListener(CommentReplyBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String textStringEditCommentContent = TextViewBindingAdapter.getTextString(this.binding.editCommentContent);
        FilmSubCommentPresenter presenter = this.binding.mPresenter;
        boolean presenterJavaLangObjectNull = presenter != null;
        // Edits are dropped if there is no presenter or no content field; a changed value notifies
        // slot 0 and schedules another binding pass.
        if (!presenterJavaLangObjectNull) {
            return;
        }
        if (presenter.content != null) {
            presenter.content.set(textStringEditCommentContent);
        }
    }
}
