/*
 * Protocol callback that closes the dialog and records the user's choice in the activity's agreed
 * flag, keeping the icon text in step with that flag.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Dialog;

import com.quanonix.ticket.R;
import com.quanonix.ticket.databinding.DiscoveryCardIntroductionBinder;

class ProtocolSelectionListener implements MemberCardIntroActivity.ProtocolItemHolder.ProtocolCallback {
  final MemberCardIntroActivity activity;

  final Dialog dialog;

  ProtocolSelectionListener(MemberCardIntroActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onConfirm() {
    dialog.dismiss();
    // The flag and the icon text are set together so the stored choice and the shown mark match;
    // the cast exposes iconText, which gets iconf_roundcheckfill.
    activity.agreed = true;
    ((DiscoveryCardIntroductionBinder) activity.binding).iconText.setText(R.string.iconf_roundcheckfill);
  }

  @Override
  public void onCancel() {
    dialog.dismiss();
    // Cancel mirrors confirm: agreed becomes false and the icon text switches to iconf_round.
    activity.agreed = false;
    ((DiscoveryCardIntroductionBinder) activity.binding).iconText.setText(R.string.iconf_round);
  }
}
