package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced ButterKnife click listener from the FilmDetailActivity view binder. Rapid repeat
 * clicks are dropped, and each accepted click calls onClickStgimgsDetailBtn.
 */
class FilmDetailStgimgsClickListener extends DebouncingOnClickListener {
  final FilmDetailActivity$$ViewBinder binder;

  final FilmDetailActivity activity;

  FilmDetailStgimgsClickListener(FilmDetailActivity$$ViewBinder binder, FilmDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClickStgimgsDetailBtn();
  }
}
