/*
 * Debounced click handler that the film view binder attaches to the coming-soon tab button, with
 * each accepted click calling the fragment's onClickComingFilmBtn.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilmComingClickListener extends DebouncingOnClickListener {
  final FilmFragment$$ViewBinder binder;

  final FilmFragment target;

  FilmComingClickListener(FilmFragment$$ViewBinder binder, FilmFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClickComingFilmBtn();
  }
}
