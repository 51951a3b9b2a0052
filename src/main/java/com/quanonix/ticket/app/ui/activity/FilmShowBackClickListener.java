/*
 * Finishes the show selection screen when its header back arrow is tapped.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

/**
 * The header's back arrow closes the show selection.
 */
class FilmShowBackClickListener implements View.OnClickListener {
    final SelectFilmShowActivity activity;

    FilmShowBackClickListener(SelectFilmShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
