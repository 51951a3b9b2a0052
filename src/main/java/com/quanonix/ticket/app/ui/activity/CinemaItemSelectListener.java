/*
 * Adapter-view item click handler that passes the parent, clicked view, position and row id to the
 * cinema-show activity's onCinemaItemSelected.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class CinemaItemSelectListener implements AdapterView.OnItemClickListener {
    final SelectCinemaShowActivtiy$$ViewBinder binder;
    final SelectCinemaShowActivtiy activity;

    CinemaItemSelectListener(SelectCinemaShowActivtiy$$ViewBinder binder, SelectCinemaShowActivtiy activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // No bounds check or filtering happens here, so the activity receives exactly what the
        // list reported.
        this.activity.onCinemaItemSelected(parent, view, position, id);
    }
}
