/*
 * Item-click listener that the view binder sets on the hot-film list. It passes parent, view,
 * position and id unchanged to onHotFilmItemSelected, the same method the grid listener uses.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

class FilmHotListItemClickListener implements AdapterView.OnItemClickListener {
  final FilmFragment$$ViewBinder binder;

  final FilmFragment target;

  FilmHotListItemClickListener(FilmFragment$$ViewBinder binder, FilmFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    target.onHotFilmItemSelected(parent, view, position, id);
  }
}
