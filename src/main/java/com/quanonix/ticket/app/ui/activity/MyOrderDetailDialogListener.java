/*
 * Handles callbacks from an order detail dialog: the right button has the presenter hide its
 * loading state, and the left button does nothing.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;

class MyOrderDetailDialogListener implements OrderInfoCallbackMarker {
    final MyOrderDetailActivity activity;

    MyOrderDetailDialogListener(MyOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeft() {

    }

    @Override
    public void onRight() {
        activity.presenter.hideLoading();
    }
}
