/*
 * Two-way link for the ArticleDetailBinding input field: each text change is copied into the bound
 * article's subtitle, and the action text click later reads that subtitle for submitComment.
 */
package com.quanonix.ticket.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.contract.FilmCommentContract.FilmCommentView;

class InputChangeListener implements InverseBindingListener {
    final ArticleDetailBinding binding;

    InputChangeListener(ArticleDetailBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // read the input text back into article.subtitle
        java.lang.String recommendInputEdit = TextViewBindingAdapter.getTextString(binding.inputEdit);
        // Read at change time, so text typed while no article is bound is discarded.
        final FilmCommentView article = binding.article;
        if (article != null) {
            article.setSubtitle(recommendInputEdit);
        }
    }
}
