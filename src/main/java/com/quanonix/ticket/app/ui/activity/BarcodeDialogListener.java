/*
 * Two-button dialog callback for the barcode activity: the left button reports the message as
 * shown, and the right one asks the activity's presenter to refresh.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;

class BarcodeDialogListener implements OrderInfoCallbackMarker {
    final BarcodeActivity activity;

    BarcodeDialogListener(BarcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeft() {
        this.activity.onMessageShown();
    }

    @Override
    public void onRight() {
        this.activity.presenter.refresh();
    }
}
