/*
 * Passes item clicks from the recharge screen's payment method list to the activity's
 * onPayMethodItemClick.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class RecharegePayMethodItemClick implements AdapterView.OnItemClickListener {
  final MemberCardRecharegeActivity$$ViewBinder viewBinder;
  final MemberCardRecharegeActivity activity;

  RecharegePayMethodItemClick(MemberCardRecharegeActivity$$ViewBinder viewBinder, MemberCardRecharegeActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Parent, view, position and id are passed on unchanged, so the activity reads position
    // against the same adapter.
    activity.onPayMethodItemClick(parent, view, position, id);
  }
}
