package com.quanonix.ticket.app.ui.activity;

import android.view.View;

/**
 * Has the presenter open the search over the cinemas that show the film.
 */
class CinemaShowLocationClickListener implements View.OnClickListener {
    final SelectCinemaShowActivtiy activity;

    CinemaShowLocationClickListener(SelectCinemaShowActivtiy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.presenter.showLoading();
    }
}
