/*
 * Service callback for the password reset request. Before the call it shows a loading dialog. On
 * success it dismisses the dialog, toasts the success text and ends the activity with a result. On
 * failure it dismisses the loading dialog and shows the returned message in a tips dialog.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;

class ResetPasswordCallback implements ServiceCallback<BaseMo> {
    final ResetPasswordActivity activity;

    ResetPasswordCallback(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreExecute() {
        DialogHelper.getInstance().showLoading(activity, null, false);
    }

    @Override
    public void onHit(boolean success, BaseMo baseMo) {

    }

    @Override
    public void onSuccess(BaseMo value) {
        DialogHelper.getInstance().dismissLoading();
        CommonHelper.getInstance().showToastMessage(activity.getString(R.string.reset_password_success));
        activity.finishWithResult();
    }

    @Override
    public void onFail(int errCode, int alertType, String message) {
        // Loading is dismissed before the tips dialog is created, so the two are not on screen
        // together.
        DialogHelper.getInstance().dismissLoading();

        // Only the ensure_back label is supplied, and the attached listener ignores both buttons,
        // so this dialog only reports the message.
        DialogHelper.getInstance().showCommonTipsDialog(activity, message, activity.getString(R.string.ensure_back), null, new ResetFailDialogListener(this)).show();
    }
}
