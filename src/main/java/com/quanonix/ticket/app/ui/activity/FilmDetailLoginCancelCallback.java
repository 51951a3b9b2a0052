package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.callback.FilmDetailListener;

/**
 * FilmDetailListener for FilmDetailActivity whose onAction is empty, so invoking it changes
 * nothing on the screen.
 */
class FilmDetailLoginCancelCallback implements FilmDetailListener {
   final FilmDetailActivity activity;

   FilmDetailLoginCancelCallback(FilmDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onAction() {
   }
}
