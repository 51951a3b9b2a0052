/*
 * Handles a click by passing key code 4, Android's back key, with a null event to the city
 * screen's onKeyDown.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
  final SelectCityActivity activity;

  BackClickListener(SelectCityActivity target) {
    this.activity = target;
  }

  @Override
  public void onClick(View v) {
    this.activity.onKeyDown(4, null);
  }
}
