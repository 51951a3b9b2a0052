package com.quanonix.ticket.app.ui.activity;

import android.view.View;

/**
 * Click handler that passes the footer button tap (bind or apply for a card) to the presenter.
 */
class MemberCardListClickListener implements View.OnClickListener {
  final MemberCardListActivity activity;

  MemberCardListClickListener(MemberCardListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.presenter.onAddCardClick();
  }
}
