/*
 * Login result listener for UserRegisterActivity. On success it toasts, returns RESULT_OK to the
 * caller and closes the screen. On failure it toasts a please-login message and closes the screen
 * without setting a result.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.common.login.LoginResultListener;
import com.quanonix.ticket.common.util.CommonHelper;

class RegisterLoginCallback implements LoginResultListener {
  final UserRegisterActivity activity;

  RegisterLoginCallback(UserRegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess() {
    DialogHelper.getInstance().dismissLoading();
    CommonHelper.getInstance().showToastMessage(activity.getString(R.string.logined));
    activity.setResult(Activity.RESULT_OK);
    activity.finish();
  }

  @Override
  public void onFail(int i, int i1, String m) {
    DialogHelper.getInstance().dismissLoading();
    CommonHelper.getInstance().showToastMessage(activity.getString(R.string.please_login));
    // Without setResult the caller receives the default RESULT_CANCELED, which lets it tell that
    // login did not happen.
    activity.finish();
  }
}
