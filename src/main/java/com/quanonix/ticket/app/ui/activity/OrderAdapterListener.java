/*
 * Forwards a list row tap in ConfirmOrderActivity to the presenter's onItemClick, with the row's
 * adapter position.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;

class OrderAdapterListener implements AdapterItemListener {
    
    final ConfirmOrderActivity activity;
    
    OrderAdapterListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(int position) {
        activity.presenter.onItemClick(position);
    }
}
