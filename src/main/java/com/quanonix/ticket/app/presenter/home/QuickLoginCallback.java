/*
 * Receives the outcome of an SMS-code login started by LoginPresenter.loginWithVerifyCode. Both
 * outcomes close the loading dialog first. Success shows a toast and finishes the activity
 * directly with result -1 (RESULT_OK), without the refresh flags or phone saving done in
 * onLoginSuccess. Failure is shown through showErrorDialog, the same as for the other logins.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.common.login.LoginResultListener;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.util.CommonHelper;

class QuickLoginCallback implements LoginResultListener {
    final LoginPresenter outerPresenter;

    QuickLoginCallback(LoginPresenter presenter) {
        outerPresenter = presenter;
    }

    @Override
    public void onSuccess() {
        DialogHelper.getInstance().dismissLoading();
        Logger.debug(LoginPresenter.TAG, "LoginQuickActivity success");
        CommonHelper.getInstance().showToast(outerPresenter.activity.getString(R.string.login_success));
        outerPresenter.activity.setResult(-1);
        outerPresenter.activity.finish();
    }

    @Override
    public void onFail(int resultCode, int retCode, String errMsg) {
        DialogHelper.getInstance().dismissLoading();
        Logger.debug(LoginPresenter.TAG, "LoginQuickActivity fail");
        outerPresenter.showErrorDialog(resultCode, retCode, errMsg);
    }
}
