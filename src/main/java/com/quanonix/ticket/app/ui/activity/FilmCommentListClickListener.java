/*
 * Click handler for the film comment list. A logged-in user goes straight to checkAndReply;
 * otherwise login is started, with the activity's loginCallback registered to receive the result.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import com.quanonix.ticket.common.login.AccountManager;

class FilmCommentListClickListener implements View.OnClickListener {
  final FilmCommentListActivity activity;

  FilmCommentListClickListener(FilmCommentListActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    if (activity.isLoggedIn()) {
      activity.checkAndReply();
    } else {
      AccountManager.getInstance().addLoginListenerAndFetchSid(true, activity.loginCallback);
    }
  }
}
