/*
 * Forwards each click to ResetPasswordActivity.onEnsureClick. The ButterKnife debouncing base
 * drops repeat clicks that arrive before it re-enables itself.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnsureClickListener extends DebouncingOnClickListener {
  final ResetPasswordActivity$$ViewBinder binder; final ResetPasswordActivity activity;

  EnsureClickListener(ResetPasswordActivity$$ViewBinder binder, ResetPasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onEnsureClick();
  }
}
