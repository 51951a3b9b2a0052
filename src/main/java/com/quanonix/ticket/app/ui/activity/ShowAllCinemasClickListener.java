/*
 * Passes a debounced tap to MemberCardIntroActivity.showAllCinemas along with the tapped view, so
 * rapid repeat taps trigger the handler a single time.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowAllCinemasClickListener extends DebouncingOnClickListener {
  final MemberCardIntroActivity$$ViewBinder binder;

  final MemberCardIntroActivity activity;

  ShowAllCinemasClickListener(MemberCardIntroActivity$$ViewBinder binder, MemberCardIntroActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.showAllCinemas(view);
  }
}
