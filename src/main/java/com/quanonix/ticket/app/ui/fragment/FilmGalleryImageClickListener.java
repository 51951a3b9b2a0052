/*
 * Handles taps on a gallery item by finding the child tagged with the film image transition name
 * inside the tapped item. It passes that child and the position to
 * presenter.onGalleryImageClicked.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.gallery.EcoGalleryAdapterView;

class FilmGalleryImageClickListener implements EcoGalleryAdapterView.OnItemClickListener {
  final FilmFragment fragment;

  FilmGalleryImageClickListener(FilmFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(EcoGalleryAdapterView<?> parent, View view,
      int i, long l) {
    // findViewWithTag returns null when no child carries the tag, and that null is passed on to
    // the presenter.
    view = view.findViewWithTag(fragment.getActivity().getString(
            R.string.film_image_transition_name));
    fragment.presenter.onGalleryImageClicked(view, i);
  }
}
