/*
 * Debounced click handler that calls the cinema fragment's onClickRefreshBtn, with the Butter
 * Knife base class ignoring further clicks that arrive before the first one has been handled.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CinemaRefreshClickListener extends DebouncingOnClickListener {
  final CinemaFragment$$ViewBinder binder;

  final CinemaFragment target;

  CinemaRefreshClickListener(CinemaFragment$$ViewBinder binder, CinemaFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClickRefreshBtn();
  }
}
