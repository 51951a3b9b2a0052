/*
 * Handles an activity-detail service request for ActivityDetailActivity. onPreExecute opens a
 * loading dialog, and each of onHit, onSuccess and onFail closes it. Loaded data is wrapped in an
 * ActivityDetailVo and stored on the activity before updateCardButton runs, so that method reads
 * the new value.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ActivityDetailVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.ActivityDetailMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;

class ActivityDetailCallback implements ServiceCallback<ActivityDetailMo> {
   final ActivityDetailActivity activity;

   ActivityDetailCallback(ActivityDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onPreExecute() {
      DialogHelper.getInstance().showLoading(this.activity, this.activity.getResources().getString(R.string.loading_activity_detail), Boolean.valueOf(false));
   }

   @Override
   public void onHit(boolean fromCache, ActivityDetailMo result) {
      // Only a cached hit updates the activity. A hit that is not from cache just closes the
      // dialog and waits for onSuccess.
      if(fromCache) {
         this.activity.activityDetailVo = new ActivityDetailVo(result);
         this.activity.updateCardButton();
      }

      DialogHelper.getInstance().dismissLoading();
   }

   @Override
   public void onSuccess(ActivityDetailMo result) {
      this.activity.activityDetailVo = new ActivityDetailVo(result);
      this.activity.updateCardButton();
      DialogHelper.getInstance().dismissLoading();
   }

   @Override
   public void onFail(int errorType, int errorCode, String msg) {
      DialogHelper.getInstance().dismissLoading();
      if(!CommonHelper.getInstance().isEmpty3(msg)) {
         CommonHelper.getInstance().showToast(this.activity, msg);
      }

      // The error passed to showError always carries the activity's noActivityMessage. The
      // service's msg is shown only as a toast, and only when isEmpty3 rejects it.
      this.activity.showError(new Exception(this.activity.noActivityMessage), false);
   }
}
