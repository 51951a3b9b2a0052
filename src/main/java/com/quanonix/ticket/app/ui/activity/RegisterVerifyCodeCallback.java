/*
 * Callback for requesting a registration verification code. Success passes the result to
 * UserRegisterActivity.onVerifyCodeObtained. Failure toasts the server message, or the
 * send-code-failed string when StringUtils2 reports the message as empty.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.StringUtils2;

class RegisterVerifyCodeCallback implements ServiceCallback<VerifyCodeMo> {
  final UserRegisterActivity activity;

  RegisterVerifyCodeCallback(UserRegisterActivity activity) {
    this.activity = activity;
  }

  /**
   * Unlike registration, this request shows no loading dialog.
   */
  @Override
  public void onPreExecute() {
  }

  @Override
  public void onHit(boolean b, VerifyCodeMo verifyCodeMo) {
  }

  @Override
  public void onSuccess(VerifyCodeMo verifyCode) {
    activity.onVerifyCodeObtained(verifyCode);
  }

  @Override
  public void onFail(int errorCode, int i1, String message) {
    // Only the message text is checked; the error codes do not affect which toast appears.
    if (!StringUtils2.isEmpty(message)) {
      CommonHelper.getInstance().showToast(activity, message);
    } else {
      CommonHelper.getInstance().showToast(activity, activity.getString(R.string.send_code_fail));
    }
  }
}
