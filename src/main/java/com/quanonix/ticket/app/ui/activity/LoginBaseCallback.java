package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.common.login.LoginResultListener;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.util.CommonHelper;

/**
 * Login result listener for LoginBaseActivity, and both outcomes close the loading dialog first.
 * Success logs a debug line, shows the login_success toast and calls initData to reload the
 * screen.
 */
class LoginBaseCallback implements LoginResultListener {
   final LoginBaseActivity activity;

   LoginBaseCallback(LoginBaseActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onSuccess() {
      DialogHelper.getInstance().dismissLoading();
      Logger.debug(LoginBaseActivity.TAG, "LoginDefaultActivity success");
      CommonHelper.getInstance().showToastMessage(this.activity.getString(R.string.login_success));
      this.activity.initData();
   }

   @Override
   public void onFail(int errorType, int errorCode, String msg) {
      // Error handling is left to the activity: errorType, errorCode and msg go unchanged to
      // onLoginResult, after a debug log.
      DialogHelper.getInstance().dismissLoading();
      Logger.debug(LoginBaseActivity.TAG, "LoginDefaultActivity fail");
      this.activity.onLoginResult(errorType, errorCode, msg);
   }
}
