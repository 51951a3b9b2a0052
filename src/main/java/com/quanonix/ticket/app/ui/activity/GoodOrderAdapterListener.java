/*
 * Forwards a tap on a row of the goods order list to the presenter, passing that row's adapter
 * position to selectGood.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;

class GoodOrderAdapterListener implements AdapterItemListener {
    
    final ConfirmGoodOrderActivity activity;
    
    GoodOrderAdapterListener(ConfirmGoodOrderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(int position) {
        activity.presenter.selectGood(position);
    }
}
