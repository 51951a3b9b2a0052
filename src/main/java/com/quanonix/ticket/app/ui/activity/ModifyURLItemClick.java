/*
 * Passes item clicks from a list on the URL screen to the activity's onListItemClick.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class ModifyURLItemClick implements AdapterView.OnItemClickListener {
  final ModifyURLActivity$$ViewBinder viewBinder;
  final ModifyURLActivity activity;

  ModifyURLItemClick(ModifyURLActivity$$ViewBinder viewBinder, ModifyURLActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Parent, view, position and id are passed on unchanged, so they mean the same as they do in
    // the adapter.
    activity.onListItemClick(parent, view, position, id);
  }
}
