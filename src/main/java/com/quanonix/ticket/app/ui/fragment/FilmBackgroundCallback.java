/*
 * Receives the hot gallery's background from BackgroundColorCache, casts it to GradientDrawable
 * (any other type throws) and installs it. Load errors leave the background unchanged.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;

import com.quanonix.ticket.common.util.BackgroundColorCache;

class FilmBackgroundCallback implements BackgroundColorCache.LoadCallback {
  final FilmFragment fragment;

  FilmBackgroundCallback(FilmFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(Object object) {
    GradientDrawable drawable = (GradientDrawable) object;
    // GradientDrawable.setOrientation exists only from API 16, so older devices keep the default
    // direction.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      drawable.setOrientation(GradientDrawable.Orientation.BL_TR);
    }
    fragment.binding.hotGallery.setBackgroundDrawable((GradientDrawable) object);
  }

  @Override
  public void onError() {
  }
}
