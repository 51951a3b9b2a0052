/*
 * Records the newly selected gallery position in the fragment's hotGalleryPosition, then posts the
 * fragment's hotRunnable through postPosterTask. Clearing the selection does nothing.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import com.quanonix.ticket.app.ui.widget.gallery.EcoGalleryAdapterView;

class FilmGalleryListener implements EcoGalleryAdapterView.OnItemSelectedListener {
  final FilmFragment fragment;

  FilmGalleryListener(FilmFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemSelected(EcoGalleryAdapterView<?> parent, View view, int position,
      long id) {
    fragment.hotGalleryPosition = position;
    fragment.postPosterTask(fragment.hotRunnable);
  }

  @Override
  public void onNothingSelected(EcoGalleryAdapterView<?> parent) {
  }
}
