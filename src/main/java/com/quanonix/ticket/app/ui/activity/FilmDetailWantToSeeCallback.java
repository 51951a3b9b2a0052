package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.callback.FilmDetailListener;

/**
 * Called after a want-to-see action on FilmDetailActivity. It updates the loaded film's flag and
 * count, refreshes the count label, reports filmId through finishWithResult and then shows the
 * want-to-see state.
 */
class FilmDetailWantToSeeCallback implements FilmDetailListener {
   final FilmDetailActivity activity;

   FilmDetailWantToSeeCallback(FilmDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onAction() {
      // With no filmDetail loaded, only showWantToSee runs. Otherwise, the label is the new count
      // followed by the person_wanted_see string.
      if(this.activity.filmDetail != null) {
         this.activity.filmDetail.setWantToSee(true);
         this.activity.filmDetail.setWantToSeeCount();
         this.activity.ifdbiTvWantSeeCount.setText(String.valueOf(this.activity.filmDetail.getWantToSeeCount()) + this.activity.getResources().getString(R.string.person_wanted_see));
         this.activity.finishWithResult(this.activity.filmId);
      }

      this.activity.showWantToSee();
   }
}
