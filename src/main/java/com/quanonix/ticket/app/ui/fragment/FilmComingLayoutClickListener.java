/*
 * Debounced click handler for the coming-soon layout area. It calls onClickComingFilmBtn, so
 * tapping the area acts the same as tapping the coming-soon button.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilmComingLayoutClickListener extends DebouncingOnClickListener {
  final FilmFragment$$ViewBinder binder;

  final FilmFragment target;

  FilmComingLayoutClickListener(FilmFragment$$ViewBinder binder, FilmFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClickComingFilmBtn();
  }
}
