/*
 * Runnable that FilmDetailCallback posts with a delay. When it runs, it shows the loading dialog
 * only if the film detail has not loaded yet and a view is still present.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vInterface.AFilmDetailVInterface;

class DelayedLoadingTask implements Runnable {
   final FilmDetailCallback callback;

   DelayedLoadingTask(FilmDetailCallback callback) {
      this.callback = callback;
   }

   @Override
   public void run() {
      if(!this.callback.presenter.detailLoaded && this.callback.presenter.getView() != null) {
         ((AFilmDetailVInterface)this.callback.presenter.getView()).showLoadingDialog(this.callback.presenter.loadingText);
      }

   }
}
