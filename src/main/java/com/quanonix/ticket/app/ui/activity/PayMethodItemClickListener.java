/*
 * Passes a pay-method list tap straight to MemberCardConfirmOrderActivity.onItemClickPayMethod
 * with all four arguments unchanged.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class PayMethodItemClickListener implements AdapterView.OnItemClickListener {
  final MemberCardConfirmOrderActivity$$ViewBinder binder;

  final MemberCardConfirmOrderActivity activity;

  PayMethodItemClickListener(MemberCardConfirmOrderActivity$$ViewBinder binder, MemberCardConfirmOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.onItemClickPayMethod(parent, view, position, id);
  }
}
