package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;

/**
 * Timeout dialog callbacks: only the left button does anything, running the same action as the
 * header back button.
 */
class MyOrderDetailDialogCallback implements OrderInfoCallbackMarker {
    final MyOrderDetailActivity activity;

    MyOrderDetailDialogCallback(MyOrderDetailActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onLeft() {
        activity.presenter.refresh();
    }

    @Override
    public void onRight() {

    }
}
