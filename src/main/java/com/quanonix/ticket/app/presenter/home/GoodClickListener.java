/*
 * Sends a click on a goods row to DiscoveryViewModel.purchaseGood with that item, but only when
 * the position is inside the goods list and the item has a goods id.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;

class GoodClickListener implements AdapterItemListener {
    final DiscoveryViewModel viewModel;

    GoodClickListener(DiscoveryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onItemClick(int position) {
        if (viewModel.goodAdapter.get().items.size() > position && viewModel.goodAdapter.get().items.get(position).getGoodsId() != null) {
            viewModel.purchaseGood(viewModel.goodAdapter.get().items.get(position));
        }
    }
}
