/*
 * Click listener whose only action is to call ConfirmOrderActivity.collapseDetailPanel; it adds no
 * debouncing.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

class OrderSubmitClickListener implements View.OnClickListener {
    
    final ConfirmOrderActivity activity;
    
    OrderSubmitClickListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        activity.collapseDetailPanel();
    }
}
