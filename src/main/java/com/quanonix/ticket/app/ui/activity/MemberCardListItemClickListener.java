/*
 * Hands a card list row tap to the list presenter with only the adapter position; the row view and
 * id are not used.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class MemberCardListItemClickListener implements AdapterView.OnItemClickListener {
  final MemberCardListActivity activity;

  MemberCardListItemClickListener(MemberCardListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.presenter.onCardItemClick(position);
  }
}
