/*
 * Click handler that hands the next button's tap to the interest screen's submitInterests method.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

class InterestNextClickListener implements View.OnClickListener {
  final SelectInterestActivity activity;

  InterestNextClickListener(SelectInterestActivity target) {
    this.activity = target;
  }

  @Override
  public void onClick(View v) {
    this.activity.submitInterests();
  }
}
