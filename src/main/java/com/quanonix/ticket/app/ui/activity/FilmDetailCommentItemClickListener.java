package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item click listener for the FilmDetailActivity comment list. It passes the parent AdapterView,
 * the clicked row view, its position and its row id unchanged to onCommentItemSelected, without
 * debouncing.
 */
class FilmDetailCommentItemClickListener implements AdapterView.OnItemClickListener {
  final FilmDetailActivity$$ViewBinder binder;

  final FilmDetailActivity activity;

  FilmDetailCommentItemClickListener(FilmDetailActivity$$ViewBinder binder, FilmDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    activity.onCommentItemSelected(adapterView,view,i,l);
  }
}
