package com.quanonix.ticket.app.ui.activity;

import android.view.View;

/**
 * Plain click listener, not debounced, that closes the cinema chooser by finishing
 * LoginCinemaChooseActivity.
 */
class LoginCinemaChooseCloseClickListener implements View.OnClickListener {
   final LoginCinemaChooseActivity activity;

   LoginCinemaChooseCloseClickListener(LoginCinemaChooseActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      this.activity.finish();
   }
}
