/*
 * Item-click listener that the view binder sets on the coming-soon list. It passes parent, view,
 * position and id unchanged to onCommingFilmItemSelected, the same method the grid listener uses.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

class FilmComingListItemClickListener implements AdapterView.OnItemClickListener {
  final FilmFragment$$ViewBinder binder;

  final FilmFragment target;

  FilmComingListItemClickListener(FilmFragment$$ViewBinder binder, FilmFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    target.onCommingFilmItemSelected(parent, view, position, id);
  }
}
