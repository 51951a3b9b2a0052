package com.quanonix.ticket.app.ui.activity;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;

class OrderItemListener implements AdapterItemListener {
    
    final ConfirmOrderActivity activity;
    
    OrderItemListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(int position) {
        // The row's action opens the recharge of that pay tool's member card.
        activity.presenter.setRequestCode(position);
    }
}
