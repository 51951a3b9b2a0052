/*
 * Countdown callback that, when the seat-lock countdown finishes, makes its GoodsOrderPresenter
 * show the lock-timeout dialog.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.app.ui.widget.countdown.CountdownCallback;

class GoodsDialogCallback implements CountdownCallback {

    final GoodsOrderPresenter host;

    GoodsDialogCallback(GoodsOrderPresenter presenter) {
        this.host = presenter;
    }

    @Override
    public void onFinish() {
        this.host.showLockTimeout();
    }
}
