/*
 * Loads cinemas for LoginCinemaChooseActivity. It shows an untitled loading dialog before the
 * request, and on success closes it, logs the list under the activity's TAG and hands the list to
 * onCinemasLoaded.
 */
package com.quanonix.ticket.app.ui.activity;

import android.util.Log;

import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import java.util.List;

class CinemaListCallback implements ServiceCallback<List<CinemaMo>> {
   final LoginCinemaChooseActivity activity;

   CinemaListCallback(LoginCinemaChooseActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onPreExecute() {
      DialogHelper.getInstance().showLoading(this.activity, (String)null, Boolean.valueOf(false));
   }

   /**
    * Hits are ignored, so the dialog stays open and the activity gets no list until onSuccess or
    * onFail runs.
    */
   @Override
   public void onHit(boolean fromCache, List<CinemaMo> result) {
   }

   @Override
   public void onSuccess(List<CinemaMo> result) {
      DialogHelper.getInstance().dismissLoading();
      Log.d(LoginCinemaChooseActivity.TAG, result.toString());
      this.activity.onCinemasLoaded(result);
   }

   @Override
   public void onFail(int errorType, int errorCode, String msg) {
      // Failure only closes the dialog, and the activity is not called.
      DialogHelper.getInstance().dismissLoading();
   }
}
