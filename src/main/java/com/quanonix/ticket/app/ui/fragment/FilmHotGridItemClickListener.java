/*
 * Item-click listener that the view binder sets on the hot-film grid. It passes parent, view,
 * position and id unchanged to onHotFilmItemSelected, the same method the list listener uses.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

class FilmHotGridItemClickListener implements AdapterView.OnItemClickListener {
  final FilmFragment$$ViewBinder binder;

  final FilmFragment target;

  FilmHotGridItemClickListener(FilmFragment$$ViewBinder binder, FilmFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    target.onHotFilmItemSelected(parent, view, position, id);
  }
}
