package com.quanonix.ticket.app.ui.activity;

import android.view.View;

/**
 * Click handler that asks the presenter to reload the card list.
 */
class MemberCardListClickListener implements View.OnClickListener {
  final MemberCardListActivity activity;

  MemberCardListClickListener(MemberCardListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.presenter.reloadCards();
  }
}
