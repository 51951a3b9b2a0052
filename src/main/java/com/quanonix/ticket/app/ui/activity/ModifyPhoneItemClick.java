/*
 * Passes item clicks from a list on the modify phone screen to the activity's
 * onOptionItemSelected.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class ModifyPhoneItemClick implements AdapterView.OnItemClickListener {
  final ModifyPhoneActivity$$ViewBinder viewBinder;
  final ModifyPhoneActivity activity;

  ModifyPhoneItemClick(ModifyPhoneActivity$$ViewBinder viewBinder, ModifyPhoneActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // All four arguments are passed on unchanged, so position and id mean the same as they do in
    // the adapter.
    activity.onOptionItemSelected(parent, view, position, id);
  }
}
