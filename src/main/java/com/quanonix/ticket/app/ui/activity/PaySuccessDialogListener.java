package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;

/**
 * Retry dialog callbacks on the pay success screen; only the left button has an effect: it asks
 * for the pay result again.
 */
class PaySuccessDialogListener implements OrderInfoCallbackMarker {
    final PaySuccessActivity activity;

    PaySuccessDialogListener(PaySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeft() {
        activity.presenter.loadData();
    }

    @Override
    public void onRight() {

    }
}
