/*
 * Receives the result of a BackgroundColorCache load and applies it as the background of
 * FilmDetailActivity's header layout. A failed load leaves the header as it was.
 */
package com.quanonix.ticket.app.ui.activity;

import android.graphics.drawable.GradientDrawable;

import com.quanonix.ticket.common.util.BackgroundColorCache;

class FilmDetailHeaderBackgroundCallback implements BackgroundColorCache.LoadCallback {
   final FilmDetailActivity activity;

   FilmDetailHeaderBackgroundCallback(FilmDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onSuccess(Object result) {
      // The result is cast to GradientDrawable, so any other type delivered here throws
      // ClassCastException.
      this.activity.layoutHeader.setBackgroundDrawable((GradientDrawable)result);
   }

   @Override
   public void onError() {
   }
}
