/*
 * A click on this listener's view submits the user name through the activity's submitUserName.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

class ModifyUserNameBackClick implements View.OnClickListener {
  final ModifyUserNameActivity activity;

  ModifyUserNameBackClick(ModifyUserNameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
      activity.submitUserName();
  }
}
