package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;

/**
 * Unpaid order dialog: left cancels the order; right opens it to pay.
 */
class SeatRetryDialogListener implements OrderInfoCallbackMarker {
    final SeatActivity activity;

    SeatRetryDialogListener(SeatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeft() {
        this.activity.seatPresenter.showError();
    }

    @Override
    public void onRight() {
        this.activity.seatPresenter.showProgress();
    }
}
