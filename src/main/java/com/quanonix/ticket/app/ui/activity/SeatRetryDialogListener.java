package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;

/**
 * Left retries loading the seats; right cancels the retry.
 */
class SeatRetryDialogListener implements OrderInfoCallbackMarker {
    final SeatActivity activity;

    SeatRetryDialogListener(SeatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeft() {
        this.activity.seatPresenter.retryLoadSeats();
    }

    @Override
    public void onRight() {
        this.activity.seatPresenter.cancelRetry();
    }
}
