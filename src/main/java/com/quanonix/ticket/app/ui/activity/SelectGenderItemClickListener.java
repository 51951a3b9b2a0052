/*
 * Item click handler that forwards the tapped row's parent, view, position and id unchanged to the
 * gender screen's onOptionItemSelected; the binder is only stored.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class SelectGenderItemClickListener implements AdapterView.OnItemClickListener {
  final SelectGenderActivity$$ViewBinder binder;
  final SelectGenderActivity activity;

  SelectGenderItemClickListener(SelectGenderActivity$$ViewBinder viewBinder, SelectGenderActivity target) {
    this.binder = viewBinder;
    this.activity = target;
  }

  @Override
  public void onItemClick(AdapterView p0, View p1, int p2, long p3) {
    this.activity.onOptionItemSelected(p0, p1, p2, p3);
  }
}
