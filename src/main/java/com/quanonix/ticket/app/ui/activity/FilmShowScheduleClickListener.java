/*
 * Sends the tapped show's position to the activity, which moves on to seat selection.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tapped show goes on to the seats, through the presenter.
 */
class FilmShowScheduleClickListener implements AdapterView.OnItemClickListener {
    final SelectFilmShowActivity activity;

    FilmShowScheduleClickListener(SelectFilmShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the adapter position is passed on; the row id is ignored.
        activity.onShowClick(position);
    }
}
