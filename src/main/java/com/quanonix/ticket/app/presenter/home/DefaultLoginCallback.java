/*
 * Receives the outcome of a password, card or user-name login started by
 * LoginPresenter.loginWithCredentials. Both outcomes first close the loading dialog that the
 * presenter opened. Success shows a toast and hands off to onLoginSuccess, which sets the refresh
 * flags and finishes with RESULT_OK. Failure passes the codes and message on to showErrorDialog.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.common.login.LoginResultListener;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.util.CommonHelper;

class DefaultLoginCallback implements LoginResultListener {
    final LoginPresenter outerPresenter;

    DefaultLoginCallback(LoginPresenter presenter) {
        outerPresenter = presenter;
    }

    @Override
    public void onSuccess() {
        DialogHelper.getInstance().dismissLoading();
        Logger.debug(LoginPresenter.TAG, "LoginDefaultActivity success");
        CommonHelper.getInstance().showToast(outerPresenter.activity.getString(R.string.login_success));
        outerPresenter.onLoginSuccess();
    }

    @Override
    public void onFail(int resultCode, int retCode, String errMsg) {
        DialogHelper.getInstance().dismissLoading();
        Logger.debug(LoginPresenter.TAG, "LoginDefaultActivity fail");
        outerPresenter.showErrorDialog(resultCode, retCode, errMsg);
    }
}
