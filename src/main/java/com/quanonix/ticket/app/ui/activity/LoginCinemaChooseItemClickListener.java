package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item click listener from the LoginCinemaChooseActivity view binder. It passes the parent
 * AdapterView, the clicked row view, its position and its row id unchanged to
 * onOptionItemSelected.
 */
class LoginCinemaChooseItemClickListener implements AdapterView.OnItemClickListener {
  final LoginCinemaChooseActivity$$ViewBinder binder;

  final LoginCinemaChooseActivity activity;

  LoginCinemaChooseItemClickListener(LoginCinemaChooseActivity$$ViewBinder binder, LoginCinemaChooseActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    activity.onOptionItemSelected(adapterView,view,i,l);
  }
}
