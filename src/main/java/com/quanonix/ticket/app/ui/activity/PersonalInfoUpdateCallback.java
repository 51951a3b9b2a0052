/*
 * Wraps a profile update request in a loading dialog. The dialog is shown in onPreExecute and
 * closed on success or failure. Success then reloads the user info, and failure shows a toast.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;

class PersonalInfoUpdateCallback implements ServiceCallback<BaseMo> {
  final PersonalInfoActivity activity;

  PersonalInfoUpdateCallback(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPreExecute() {
    DialogHelper.getInstance().showLoading(activity, null, false);
  }

  @Override
  public void onHit(boolean success, BaseMo data) {

  }

  @Override
  public void onSuccess(BaseMo mo) {
    DialogHelper.getInstance().dismissLoading();
    // Refreshes the screen through loadUserInfo; this callback does not write any fields itself.
    activity.loadUserInfo();
  }

  @Override
  public void onFail(int reason, int errorCode, String msg) {
    DialogHelper.getInstance().dismissLoading();
    if (!CommonHelper.getInstance().isEmpty(msg)) {
      CommonHelper.getInstance().showToast(activity, msg);
    } else {
      // A blank server message falls back to the update_fail string, so every failure produces a
      // toast.
      CommonHelper.getInstance().showToast(activity, activity.getString(R.string.update_fail));
    }
  }
}
