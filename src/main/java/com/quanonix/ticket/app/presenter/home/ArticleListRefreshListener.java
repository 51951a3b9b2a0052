/*
 * Forwards the list's load-more request to ArticleListPresenter.loadArticles, which asks for the
 * page after the last one received.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.app.ui.widget.CommentListView;

class ArticleListRefreshListener implements CommentListView.LoadListener {
    final ArticleListPresenter presenter;

    ArticleListRefreshListener(ArticleListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore() {
        presenter.loadArticles();
    }
}
