package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.DialogDismissGuard;

class OrderDialogListener implements DialogDismissGuard {
    
    final ConfirmOrderActivity activity;
    
    OrderDialogListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }
    
    /**
     * Every dismiss attempt cancels the pending order first, then always allows the dialog to
     * close.
     */
    @Override
    public boolean shouldDismiss() {
        activity.presenter.showEmpty();
        return true;
    }
    
    @Override
    public void onDismiss() {
    }
}
