/*
 * Runs when the TimerTextView countdown ends. It replaces the presenter's timer text with the
 * lock-timeout message and clears isWaitLevel.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.widget.TimerTextView;

class TimerCallback implements TimerTextView.TimeoutListener {

    final CardLevelOrderViewModel presenter;

    TimerCallback(CardLevelOrderViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onTimeout() {
        presenter.timer.setText(TicketBaseApplication.getResString(R.string.lock_order_timeout));
        presenter.isWaitLevel.set(false);
    }
}
