/*
 * Closes the recharge success screen and reports RESULT_OK. The result is set before finish so the
 * calling screen receives it.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.view.View;

class RechargeSuccessCloseClick implements View.OnClickListener {
  final MemberCardRechargeSuccessActivity activity;

  RechargeSuccessCloseClick(MemberCardRechargeSuccessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.setResult(Activity.RESULT_OK);
    activity.finish();
  }
}
