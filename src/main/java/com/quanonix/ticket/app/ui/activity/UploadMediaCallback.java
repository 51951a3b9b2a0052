/*
 * Reports an avatar upload for PersonalInfoActivity. A loading dialog appears before the request
 * and a successful result goes to onAvatarUploaded. A failure closes the dialog and toasts any
 * non-empty message.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.UploadMediaMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;

class UploadMediaCallback implements ServiceCallback<UploadMediaMo> {
  final PersonalInfoActivity activity;

  UploadMediaCallback(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPreExecute() {
    DialogHelper.getInstance().showLoading(activity, null, false);
  }

  @Override
  public void onHit(boolean success, UploadMediaMo uploadMediaMo) {
  }

  @Override
  public void onSuccess(UploadMediaMo mo) {
    // The dialog opened in onPreExecute is not dismissed in this method.
    activity.onAvatarUploaded(mo);
  }

  @Override
  public void onFail(int reason, int errorCode, String msg) {
    DialogHelper.getInstance().dismissLoading();
    if (!CommonHelper.getInstance().isEmpty(msg)) {
      CommonHelper.getInstance().showToast(activity, msg);
    }
  }
}
