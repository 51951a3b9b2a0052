/*
 * Dismiss guard for a goods-order dialog. When asked whether to dismiss, it cancels the order
 * through the presenter and returns true, so it never blocks the dialog from closing.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.DialogDismissGuard;

class GoodOrderDialogListener implements DialogDismissGuard {
    
    final ConfirmGoodOrderActivity activity;
    
    GoodOrderDialogListener(ConfirmGoodOrderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean shouldDismiss() {
        activity.presenter.cancelOrder();
        return true;
    }
    
    @Override
    public void onDismiss() {
    }
}
