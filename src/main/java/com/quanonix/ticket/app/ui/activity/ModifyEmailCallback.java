/*
 * Drives the UI around the email update request. A loading dialog is shown before the call. On
 * success the dialog closes and the activity's returnResult takes over. On failure the dialog
 * closes and any message is shown as a toast.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;

class ModifyEmailCallback implements ServiceCallback<BaseMo> {
  final ModifyEmailActivity activity;

  ModifyEmailCallback(ModifyEmailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPreExecute() {
    // The loading dialog stays up until onSuccess or onFail dismisses it. The null and false
    // arguments are passed to showLoading as they are.
    DialogHelper.getInstance().showLoading(activity, null, false);
  }

  @Override
  public void onHit(boolean result, BaseMo mo) {
    // do nothing
  }

  @Override
  public void onSuccess(BaseMo mo) {
    DialogHelper.getInstance().dismissLoading();
    activity.returnResult();
  }

  @Override
  public void onFail(int type, int code, String message) {
    DialogHelper.getInstance().dismissLoading();

    // A message that isEmpty3 treats as empty shows no toast, so the closed dialog is the only
    // sign that the request ended.
    if (!CommonHelper.getInstance().isEmpty3(message)) {
        CommonHelper.getInstance().showToast(activity, message);
    }
  }
}
