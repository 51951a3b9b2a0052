/*
 * Closes the protocol dialog on click; dismissing is its only effect, and the activity's agreed
 * flag stays as it was.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Dialog;
import android.view.View;

class ProtocolDialogDismissListener implements View.OnClickListener {
  final MemberCardIntroActivity activity;

  final Dialog dialog;

  ProtocolDialogDismissListener(MemberCardIntroActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
