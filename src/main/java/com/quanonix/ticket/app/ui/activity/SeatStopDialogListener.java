package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;

/**
 * Left stops refreshing the seats; right leaves things as they are.
 */
class SeatStopDialogListener implements OrderInfoCallbackMarker {
    final SeatActivity activity;

    SeatStopDialogListener(SeatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeft() {
        this.activity.seatPresenter.stopRefresh();
    }

    @Override
    public void onRight() {
    }
}
