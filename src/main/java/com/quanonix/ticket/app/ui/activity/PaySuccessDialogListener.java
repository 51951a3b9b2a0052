package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;

/**
 * Dialog callbacks on the pay success screen; only the left button has an effect.
 */
class PaySuccessDialogListener implements OrderInfoCallbackMarker {
    final PaySuccessActivity activity;

    PaySuccessDialogListener(PaySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeft() {
        activity.presenter.onDialogLeftClick();
    }

    @Override
    public void onRight() {

    }
}
