/*
 * Service callback for the verification-code request: a success hands the returned model to the
 * activity's showVerifyCode, and a failure shows a toast. Pre-execute and hit notifications are
 * ignored.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.StringUtils2;

class ResetPasswordVerifyCodeCallback implements ServiceCallback<VerifyCodeMo> {
    final ResetPasswordActivity activity;

    ResetPasswordVerifyCodeCallback(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void onHit(boolean success, VerifyCodeMo verifyCodeMo) {

    }

    @Override
    public void onSuccess(VerifyCodeMo value) {
        activity.showVerifyCode(value);
    }

    @Override
    public void onFail(int errCode, int alertType, String message) {
        // The server message is used when present; when it is empty, the fixed send_code_fail
        // string is shown instead.
        if (!StringUtils2.isEmpty(message)) {
            CommonHelper.getInstance().showToast(activity, message);
        } else {
            CommonHelper.getInstance().showToast(activity, activity.getString(R.string.send_code_fail));
        }
    }
}
