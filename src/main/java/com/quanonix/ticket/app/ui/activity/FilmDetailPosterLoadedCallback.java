package com.quanonix.ticket.app.ui.activity;

import android.graphics.drawable.BitmapDrawable;

import com.squareup.picasso.Callback;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.common.util.BackgroundColorCache;

/**
 * Picasso callback for the film poster load. Once the image is in ivFilm, it asks
 * BackgroundColorCache to derive a background from the bitmap, keyed with the poster from vo, and
 * deliver it to the activity's posterTarget.
 */
class FilmDetailPosterLoadedCallback implements Callback {
   final FilmDetailActivity activity;
   final FilmSimpleVo vo;

   FilmDetailPosterLoadedCallback(FilmDetailActivity activity, FilmSimpleVo vo) {
      this.activity = activity;
      this.vo = vo;
   }

   @Override
   public void onSuccess() {
      // These checks run before the cast and the bitmap read. A finishing activity, a missing
      // view, no drawable or a null bitmap skips the background load. A drawable that is not a
      // BitmapDrawable would throw at the cast.
      if(!this.activity.isFinishing() && this.activity.ivFilm != null && this.activity.ivFilm.getDrawable() != null && ((BitmapDrawable)this.activity.ivFilm.getDrawable()).getBitmap() != null) {
         BackgroundColorCache.getInstance().loadBackgroundWhite(this.vo.getPoster(), ((BitmapDrawable)this.activity.ivFilm.getDrawable()).getBitmap(), this.activity.posterTarget);
      }

   }

   @Override
   public void onError() {
   }
}
