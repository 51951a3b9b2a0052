package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced ButterKnife click listener for FilmDetailActivity. It forwards the clicked view itself
 * to onClick, so the activity chooses the action from the view.
 */
class FilmDetailClickListener extends DebouncingOnClickListener {
  final FilmDetailActivity$$ViewBinder binder;

  final FilmDetailActivity activity;

  FilmDetailClickListener(FilmDetailActivity$$ViewBinder binder, FilmDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
