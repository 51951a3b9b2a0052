package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.app.ui.widget.CommentListView;

/**
 * Pulling to load more fetches the next page of results; the presenter's pageIndex already counts
 * the pages received.
 */
class PoiRefreshListener implements CommentListView.LoadListener {
    final NearbyPoiPresenter presenter;

    PoiRefreshListener(NearbyPoiPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore() {
        presenter.searchPois();
    }
}
