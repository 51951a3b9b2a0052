package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced ButterKnife click listener bound to a FilmDetailActivity.ViewHolder rather than the
 * activity. It forwards the clicked view to the holder's onClickStillItem.
 */
class FilmDetailStillItemClickListener extends DebouncingOnClickListener {
  final FilmDetailActivity$ViewHolder$$ViewBinder binder;

  final FilmDetailActivity.ViewHolder holder;

  FilmDetailStillItemClickListener(FilmDetailActivity$ViewHolder$$ViewBinder binder, FilmDetailActivity.ViewHolder holder) {
    this.binder = binder;
    this.holder = holder;
  }

  @Override public void doClick(View view) {
    holder.onClickStillItem(view);
  }
}
