/*
 * Dialog callback for ConfirmOrderActivity: confirming calls the presenter's hideLoading, and
 * dismissing does nothing.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;

class OrderDialogCallback implements OrderInfoCallbackMarker {
    
    final ConfirmOrderActivity activity;
    
    OrderDialogCallback(ConfirmOrderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onConfirm() {
        activity.presenter.hideLoading();
    }
    
    @Override
    public void onDismiss() {
    }
}
