/*
 * Forwards a click to FilmCommentListActivity.onClickRefreshBtn. The Butter Knife debouncing base
 * drops clicks that arrive before the main thread re-enables it, so rapid taps trigger a single
 * refresh.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * <p>Butter Knife debounced click listener used by FilmCommentListActivity$$ViewBinder.
 */
class FilmCommentListRefreshClickListener extends DebouncingOnClickListener {

  final FilmCommentListActivity$$ViewBinder binder;

  final FilmCommentListActivity activity;

  FilmCommentListRefreshClickListener(final FilmCommentListActivity$$ViewBinder binder, final FilmCommentListActivity activity) {

    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {

    activity.onClickRefreshBtn();
  }
}
