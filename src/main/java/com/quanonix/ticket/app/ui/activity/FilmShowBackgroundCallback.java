/*
 * Applies a background loaded through BackgroundColorCache to the film-show screen's
 * loginContainer view; a failed load leaves the current background as it is.
 */
package com.quanonix.ticket.app.ui.activity;

import android.graphics.drawable.GradientDrawable;

import com.quanonix.ticket.common.util.BackgroundColorCache;
import com.quanonix.ticket.databinding.ActivitySelectFilmShowBinding;

class FilmShowBackgroundCallback implements BackgroundColorCache.LoadCallback {
  final SelectFilmShowActivity activity;

  FilmShowBackgroundCallback(SelectFilmShowActivity target) {
    this.activity = target;
  }

  /**
   * The result is cast to GradientDrawable, so the cache must deliver that type here.
   */
  @Override
  public void onSuccess(Object drawable) {
    ((ActivitySelectFilmShowBinding)this.activity.binding).loginContainer.setBackgroundDrawable((GradientDrawable)drawable);
  }

  @Override
  public void onError() {
  }
}
