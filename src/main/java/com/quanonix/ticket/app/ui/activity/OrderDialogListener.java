package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.DialogDismissGuard;

class OrderDialogListener implements DialogDismissGuard {
    
    final ConfirmOrderActivity activity;
    
    OrderDialogListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }
    
    /**
     * The sheet's confirm button: the order is submitted with the pay tool chosen, then the
     * dialog always closes.
     */
    @Override
    public boolean shouldDismiss() {
        activity.presenter.showLoading();
        return true;
    }
    
    @Override
    public void onDismiss() {
    }
}
