package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced ButterKnife click listener from the LoginBaseActivity view binder. Each accepted click
 * on the header back control calls onHeaderBackClick.
 */
class LoginBaseHeaderBackClickListener extends DebouncingOnClickListener {
  final LoginBaseActivity$$ViewBinder binder;

  final LoginBaseActivity activity;

  LoginBaseHeaderBackClickListener(LoginBaseActivity$$ViewBinder binder, LoginBaseActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onHeaderBackClick();
  }
}
