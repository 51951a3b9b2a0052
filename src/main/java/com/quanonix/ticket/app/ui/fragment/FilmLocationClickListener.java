/*
 * Debounced click handler that the film view binder puts on the location layout, with each
 * accepted click calling the fragment's onClickLocationBtn.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilmLocationClickListener extends DebouncingOnClickListener {
  final FilmFragment$$ViewBinder binder;

  final FilmFragment target;

  FilmLocationClickListener(FilmFragment$$ViewBinder binder, FilmFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClickLocationBtn();
  }
}
