package com.quanonix.ticket.app.ui.activity;

import android.view.View;

/**
 * Leaves only when the presenter allows it (no seats locked); otherwise the presenter asks the
 * view to confirm the unlock.
 */
class SeatBackClickListener implements View.OnClickListener {
    final SeatActivity activity;

    SeatBackClickListener(SeatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.seatPresenter.isSeatValid()) {
            this.activity.finish();
        }
    }
}
