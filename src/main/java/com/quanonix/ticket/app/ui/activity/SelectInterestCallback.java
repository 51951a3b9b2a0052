/*
 * Handles the interest-submit request. A loading dialog shows before the call. Success closes it
 * and finishes the screen with the interests; failure closes it and toasts any server message.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;

class SelectInterestCallback implements ServiceCallback<BaseMo> {
  final SelectInterestActivity activity;

  SelectInterestCallback(SelectInterestActivity target) {
    this.activity = target;
  }

  @Override
  public void onPreExecute() {
    DialogHelper.getInstance().showLoading(this.activity, null, Boolean.valueOf(false));
  }

  @Override
  public void onHit(boolean success, BaseMo data) {
  }

  @Override
  public void onSuccess(BaseMo data) {
    DialogHelper.getInstance().dismissLoading();
    this.activity.finishWithInterests();
  }

  @Override
  public void onFail(int errorCode, int subErrorCode, String message) {
    // On failure the screen stays open, and an empty message shows no toast.
    DialogHelper.getInstance().dismissLoading();
    if(!CommonHelper.getInstance().isEmpty(message)) {
      CommonHelper.getInstance().showToast(this.activity, message);
    }

  }
}
