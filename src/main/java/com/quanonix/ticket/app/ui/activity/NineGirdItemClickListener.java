/*
 * Forwards grid item taps on the NineGirdActivity screen to onGridItemClick with all four
 * arguments unchanged. It implements the item listener directly, so repeat taps are not debounced.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class NineGirdItemClickListener implements AdapterView.OnItemClickListener {
  final NineGirdActivity$$ViewBinder viewBinder;

  final NineGirdActivity activity;

  NineGirdItemClickListener(NineGirdActivity$$ViewBinder viewBinder,
      NineGirdActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.onGridItemClick(parent,view,position,id);
  }
}
