package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.widget.TimerTextView;

/**
 * When the countdown runs out, the presenter has the screen show the timeout dialog.
 */
class MyOrderDetailCountdownListener implements TimerTextView.TimeoutListener {
    final MyOrderDetailActivity activity;

    MyOrderDetailCountdownListener(MyOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeout() {
        activity.presenter.showError();
    }
}
