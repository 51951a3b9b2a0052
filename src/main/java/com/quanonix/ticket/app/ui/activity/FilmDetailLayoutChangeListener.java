/*
 * Runs a one-time circular reveal of the film detail layout when a layout change is reported. The
 * reveal grows from radius 0 at the poster's center with an accelerating 1.3-second animation.
 */
package com.quanonix.ticket.app.ui.activity;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateInterpolator;

class FilmDetailLayoutChangeListener implements View.OnLayoutChangeListener {
   final FilmDetailActivity activity;

   FilmDetailLayoutChangeListener(FilmDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      // isInitialized acts as a one-shot flag. It is cleared before animating, so later layout
      // passes do not restart the reveal.
      if(this.activity.isInitialized) {
         this.activity.isInitialized = false;
         // Circular reveal centered on the film poster, covering the whole detail layout
         int cx = this.activity.ivFilm.getLeft() + this.activity.ivFilm.getWidth() / 2;
         // The vertical center adds the toolbar height on top of the poster's own top and half
         // height.
         int cy = this.activity.ivFilm.getTop() + this.activity.ivFilm.getHeight() / 2 + this.activity.toolbar.getHeight();
         // The layout's diagonal is the longest distance between two of its points, so a circle of
         // that radius covers it wherever the center lies. For example, a 1080x1920 layout gives a
         // radius of about 2203.
         float finalRadius = (float)Math.hypot((double)this.activity.rlActivityFilmDetail.getWidth(), (double)this.activity.rlActivityFilmDetail.getHeight());
         Animator anim = ViewAnimationUtils.createCircularReveal(this.activity.rlActivityFilmDetail, cx, cy, 0.0F, finalRadius);
         anim.setInterpolator(new AccelerateInterpolator());
         anim.setDuration(1300L);
         anim.start();
      }

   }
}
