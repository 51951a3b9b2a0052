package com.quanonix.ticket.app.ui.activity;

import android.view.View;

/**
 * Asks the presenter to locate nearby cinemas.
 */
class CinemaShowLocationClickListener implements View.OnClickListener {
    final SelectCinemaShowActivtiy activity;

    CinemaShowLocationClickListener(SelectCinemaShowActivtiy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.presenter.locateCinemas();
    }
}
