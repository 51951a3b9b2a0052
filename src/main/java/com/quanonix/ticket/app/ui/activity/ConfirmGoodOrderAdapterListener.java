/*
 * Forwards an adapter item click to the presenter, using the item position as the index of the pay
 * tool to select.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;

class ConfirmGoodOrderAdapterListener implements AdapterItemListener {

    final ConfirmGoodOrderActivity activity;

    ConfirmGoodOrderAdapterListener(ConfirmGoodOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        activity.presenter.selectPayTool(position);
    }
}
