/*
 * Forwards a click on an article row to DiscoveryViewModel.openArticle with the row's position;
 * the view model does all the checks.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;

class ArticleClickListener implements AdapterItemListener {
    final DiscoveryViewModel viewModel;

    ArticleClickListener(DiscoveryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onItemClick(int position) {
        viewModel.openArticle(position);
    }
}
