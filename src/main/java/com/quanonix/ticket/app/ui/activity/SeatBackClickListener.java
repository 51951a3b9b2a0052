package com.quanonix.ticket.app.ui.activity;

import android.view.View;

/**
 * Leaves only when the presenter allows it; otherwise the click does nothing.
 */
class SeatBackClickListener implements View.OnClickListener {
    final SeatActivity activity;

    SeatBackClickListener(SeatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.seatPresenter.canExit()) {
            this.activity.finish();
        }
    }
}
