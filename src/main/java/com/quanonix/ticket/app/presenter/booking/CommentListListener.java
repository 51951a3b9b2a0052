/*
 * Load-more hook of the comment list. It compares two fields of the presenter and calls its
 * release method.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.app.ui.widget.CommentListView;

/**
 * Loads the next page of replies while pages remain; sortMode holds the page count.
 */
class CommentListListener implements CommentListView.LoadListener {
    final CommentPresenter presenter;

    CommentListListener(CommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore() {
        // Strictly greater: with sortMode 3, a currentPage of 2 calls release, and a currentPage
        // of 3 does nothing.
        if (presenter.sortMode > presenter.currentPage) {
            presenter.release();
        }
    }
}
