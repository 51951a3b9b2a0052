package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;

/**
 * Notice dialog: left stops showing the notice; right leaves things as they are.
 */
class SeatStopDialogListener implements OrderInfoCallbackMarker {
    final SeatActivity activity;

    SeatStopDialogListener(SeatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeft() {
        this.activity.seatPresenter.cancelSeat();
    }

    @Override
    public void onRight() {
    }
}
