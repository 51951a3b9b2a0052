/*
 * Dialog callback where the left button calls the presenter's showEmpty before closing the seat
 * activity; the right button does nothing.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;

class SeatFinishDialogListener implements OrderInfoCallbackMarker {
    final SeatActivity activity;

    SeatFinishDialogListener(SeatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeft() {
        this.activity.seatPresenter.showEmpty();
        this.activity.finish();
    }

    @Override
    public void onRight() {
    }
}
