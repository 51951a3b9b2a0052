/*
 * Records the selected position on the film-show screen, then schedules a poster load; clearing
 * the selection does nothing.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class SelectFilmShowItemSelectedListener implements AdapterView.OnItemSelectedListener {
  final SelectFilmShowActivity activity;

  SelectFilmShowItemSelectedListener(SelectFilmShowActivity target) {
    this.activity = target;
  }

  @Override
  public void onItemSelected(AdapterView p0, View p1, int p2, long p3) {
    // Set before scheduling, so the load sees the new position.
    this.activity.position = p2;
    this.activity.schedulePosterLoad();
  }

  @Override
  public void onNothingSelected(AdapterView p0) {
  }
}
