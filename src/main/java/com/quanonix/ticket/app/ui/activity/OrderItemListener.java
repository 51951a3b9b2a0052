package com.quanonix.ticket.app.ui.activity;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;

class OrderItemListener implements AdapterItemListener {
    
    final ConfirmOrderActivity activity;
    
    OrderItemListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(int position) {
        // Toggles rather than selects, so two clicks on one position restore the earlier state.
        activity.presenter.toggleItem(position);
    }
}
