/*
 * Handles the list's load-more gesture by advancing the presenter's page before requesting it,
 * because the request reads currentPage. A failed load steps the page back.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.app.ui.widget.CommentListView;

class SubCommentLoadMoreListener implements CommentListView.LoadListener {
    final FilmSubCommentPresenter presenter;

    SubCommentLoadMoreListener(FilmSubCommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore() {
        presenter.currentPage++;
        presenter.loadSubComments();
    }
}
