/*
 * Dialog callback for ConfirmGoodOrderActivity: confirming asks the presenter to confirm the
 * order, and dismissing the dialog triggers nothing.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;

class GoodOrderDialogCallback implements OrderInfoCallbackMarker {
    
    final ConfirmGoodOrderActivity activity;
    
    GoodOrderDialogCallback(ConfirmGoodOrderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onConfirm() {
        activity.presenter.confirmOrder();
    }
    
    @Override
    public void onDismiss() {
    }
}
