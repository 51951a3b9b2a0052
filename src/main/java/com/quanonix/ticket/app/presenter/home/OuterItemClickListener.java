/*
 * Forwards an item click to ArticlesViewModel.openArticle with the clicked position, as an adapter
 * item listener.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;

class OuterItemClickListener implements AdapterItemListener {
    final ArticlesViewModel outer;

    OuterItemClickListener(ArticlesViewModel outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(int position) {
        outer.openArticle(position);
    }
}
