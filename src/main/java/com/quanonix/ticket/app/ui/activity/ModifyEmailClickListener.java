package com.quanonix.ticket.app.ui.activity;

import android.view.View;

/**
 * Every click submits the email; there is no debounce here.
 */
class ModifyEmailClickListener implements View.OnClickListener {
  final ModifyEmailActivity activity;

  ModifyEmailClickListener(ModifyEmailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.submitEmail();
  }
}
