/*
 * Handles taps on a gallery item by finding the child tagged with the film image transition name
 * and passing it with the position to presenter.onSecondGalleryImageClicked. If no child has the
 * tag, null is passed.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.gallery.EcoGalleryAdapterView;

class FilmGalleryTransitionListener implements EcoGalleryAdapterView.OnItemClickListener {
  final FilmFragment fragment;

  FilmGalleryTransitionListener(FilmFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(EcoGalleryAdapterView<?> parent, View view,
      int i, long l) {
    view = view.findViewWithTag(fragment.getActivity().getString(
            R.string.film_image_transition_name));
    fragment.presenter.onSecondGalleryImageClicked(view, i);
  }
}
