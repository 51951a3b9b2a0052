/*
 * Debounced click handler that the film view binder attaches to the hot-film tab button, with each
 * accepted click calling the fragment's onClickHotFilmBtn.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilmHotClickListener extends DebouncingOnClickListener {
  final FilmFragment$$ViewBinder binder;

  final FilmFragment target;

  FilmHotClickListener(FilmFragment$$ViewBinder binder, FilmFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClickHotFilmBtn();
  }
}
