/*
 * Asks ConfirmOrderActivity's presenter to open the pay dialog. The listener has no debouncing, so
 * each tap calls showPayDialog.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

class OrderButtonClickListener implements View.OnClickListener {
    
    final ConfirmOrderActivity activity;
    
    OrderButtonClickListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        activity.presenter.showPayDialog();
    }
}
