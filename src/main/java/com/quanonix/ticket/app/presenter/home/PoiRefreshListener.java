package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.app.ui.widget.CommentListView;

/**
 * Pulling to load more restarts from the first page rather than fetching the next one.
 */
class PoiRefreshListener implements CommentListView.LoadListener {
    final NearbyPoiPresenter presenter;

    PoiRefreshListener(NearbyPoiPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore() {
        presenter.pageIndex = 0;
        presenter.searchPois();
    }
}
