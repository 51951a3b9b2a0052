/*
 * Dialog button handler that only cancels its own dialog; the held activity is not used here.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
  final SelectCityActivity activity;

  DialogCancelListener(SelectCityActivity target) {
    this.activity = target;
  }

  @Override
  public void onClick(DialogInterface dialog, int i) {
    dialog.cancel();
  }
}
