/*
 * Debounced click handler for the hot-film layout area. It calls onClickHotFilmBtn, so the area
 * behaves like the hot-film tab button.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilmHotLayoutClickListener extends DebouncingOnClickListener {
  final FilmFragment$$ViewBinder binder;

  final FilmFragment target;

  FilmHotLayoutClickListener(FilmFragment$$ViewBinder binder, FilmFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClickHotFilmBtn();
  }
}
