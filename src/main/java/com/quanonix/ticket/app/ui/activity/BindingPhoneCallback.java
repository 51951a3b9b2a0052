/*
 * Verification-code request callback for BindingPhoneActivity. Only failure has a visible effect:
 * it shows a toast saying the code could not be sent. The pre-execute, cache-hit and success
 * callbacks all do nothing.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;

class BindingPhoneCallback implements ServiceCallback<VerifyCodeMo> {
  final BindingPhoneActivity activity;

  BindingPhoneCallback(BindingPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPreExecute() {

  }

  @Override
  public void onHit(boolean b, VerifyCodeMo verifyCodeMo) {

  }

  @Override
  public void onSuccess(VerifyCodeMo verifyCode) {
  }

  @Override
  public void onFail(int errorCode, int i1, String message) {
    // The server message and both error codes are ignored, so the toast text always comes from the
    // string resources.
    CommonHelper.getInstance().showToast(activity, activity.getString(R.string.send_code_fail));
  }
}
