/*
 * Receives the coming gallery's background from BackgroundColorCache, casts it to GradientDrawable
 * (any other type throws) and sets it on comingGallery. Load errors leave the existing background
 * unchanged.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;

import com.quanonix.ticket.common.util.BackgroundColorCache;

class FilmTitleBackgroundCallback implements BackgroundColorCache.LoadCallback {
  final FilmFragment fragment;

  FilmTitleBackgroundCallback(FilmFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(Object object) {
    GradientDrawable drawable = (GradientDrawable) object;
    // setOrientation exists only from API 16, so on older devices the gradient keeps its default
    // direction instead of running bottom-left to top-right.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      drawable.setOrientation(GradientDrawable.Orientation.BL_TR);
    }
    fragment.binding.comingGallery.setBackgroundDrawable((GradientDrawable) object);
  }

  @Override
  public void onError() {
  }
}
