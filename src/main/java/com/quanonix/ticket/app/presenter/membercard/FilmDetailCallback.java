/*
 * Handles the film detail request for FilmDetailPresenter. onPreExecute schedules a delayed
 * loading dialog rather than showing one at once. Every outcome sets the presenter's detailLoaded
 * to true: a cache hit, a success or a failure. That flag makes the pending DelayedLoadingTask
 * skip the dialog if it fires late. Hits and successes bind the detail into the presenter, while
 * failures cancel the dialog, show any message and show a not-found error.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.os.Handler;

import com.quanonix.ticket.app.presenter.vInterface.AFilmDetailVInterface;
import com.quanonix.ticket.biz.model.FilmDetailMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;

class FilmDetailCallback implements ServiceCallback<FilmDetailMo> {

   final FilmDetailPresenter presenter;

   FilmDetailCallback(FilmDetailPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onPreExecute() {
      if(this.presenter.isViewAttached()) {
         // show the loading dialog only if the detail has not arrived within 1.3 s
         (new Handler()).postDelayed(new DelayedLoadingTask(this), 1300L);
      }

   }

   @Override
   public void onHit(boolean success, FilmDetailMo result) {
      // A cache hit with success false binds nothing, yet still marks the detail as loaded.
      if(this.presenter.isViewAttached() && success) {
         this.presenter.bindFilmDetail(result);
         ((AFilmDetailVInterface)this.presenter.getView()).cancelLoadingDialog();
      }

      this.presenter.detailLoaded = true;
   }

   @Override
   public void onSuccess(FilmDetailMo filmDetailMo) {
      if(this.presenter.isViewAttached()) {
         ((AFilmDetailVInterface)this.presenter.getView()).cancelLoadingDialog();
         this.presenter.bindFilmDetail(filmDetailMo);
      }

      this.presenter.detailLoaded = true;
   }

   @Override
   public void onFail(int serviceErrorCode, int errorCode, String msg) {
      if(this.presenter.isViewAttached()) {
         ((AFilmDetailVInterface)this.presenter.getView()).cancelLoadingDialog();
         // A blank message shows no tip, but the not-found error is still shown.
         if(!CommonHelper.getInstance().isEmpty3(msg)) {
            ((AFilmDetailVInterface)this.presenter.getView()).showTips(msg);
         }

         ((AFilmDetailVInterface)this.presenter.getView()).showLoadError(new Exception(this.presenter.noFilmText), false);
      }

      this.presenter.detailLoaded = true;
   }
}
