/*
 * Handles the reply to the verification-code request made in sendVerifyCode. Only failure does
 * anything: it shows the server message, or a default text when that message is empty, and then
 * ends the countdown early so the user can ask again. The other callbacks are empty.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.StringUtils2;

class VerifyCodeCallback implements ServiceCallback<VerifyCodeMo> {
    final LoginPresenter outerPresenter;

    VerifyCodeCallback(LoginPresenter presenter) {
        outerPresenter = presenter;
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void onSuccess(VerifyCodeMo ticketDataBaseMo) {
    }

    @Override
    public void onFail(int resultCode, int retCode, String errorMsg) {
        if (!StringUtils2.isEmpty(errorMsg)) {
            CommonHelper.getInstance().showMessage(outerPresenter.activity, errorMsg);
        } else {
            CommonHelper.getInstance().showMessage(outerPresenter.activity, outerPresenter.activity.getString(R.string.send_code_fail));
        }
        if (outerPresenter.countDownTimer != null) {
            // CountDownTimer.cancel does not call onFinish, so onFinish is called here by hand to
            // clear codeSending and restore the button label.
            outerPresenter.countDownTimer.cancel();
            outerPresenter.countDownTimer.onFinish();
        }
    }

    @Override
    public void onHit(boolean fromCache, VerifyCodeMo ticketDataBaseMo) {
    }
}
