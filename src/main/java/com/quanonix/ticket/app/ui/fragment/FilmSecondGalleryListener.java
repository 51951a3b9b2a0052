/*
 * Records the newly selected position of the second gallery in the fragment's
 * commingGalleryPosition, then posts commingRunnable through postPosterTask. Clearing the
 * selection does nothing.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import com.quanonix.ticket.app.ui.widget.gallery.EcoGalleryAdapterView;

class FilmSecondGalleryListener implements EcoGalleryAdapterView.OnItemSelectedListener {
  final FilmFragment fragment;

  FilmSecondGalleryListener(FilmFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemSelected(EcoGalleryAdapterView<?> parent, View view, int position,
      long id) {
    fragment.commingGalleryPosition = position;
    fragment.postPosterTask(fragment.commingRunnable);
  }

  @Override
  public void onNothingSelected(EcoGalleryAdapterView<?> parent) {
  }
}
