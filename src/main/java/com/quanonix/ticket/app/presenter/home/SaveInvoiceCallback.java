/*
 * Handles the account update sent by IndustryInterestViewModel: a loading dialog shows before it
 * runs, and success toasts, returns RESULT_OK and closes the activity. Failure dismisses the
 * dialog and shows the server message, or a generic failure text when that message is empty,
 * leaving the screen open.
 */
package com.quanonix.ticket.app.presenter.home;

import android.app.Activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;

class SaveInvoiceCallback implements ServiceCallback<BaseMo> {
    final IndustryInterestViewModel owner;

    SaveInvoiceCallback(IndustryInterestViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onPreExecute() {
        DialogHelper.getInstance().showLoading(owner.activity, null, false);
    }

    @Override
    public void onHit(boolean isSuccess, BaseMo baseMo) {

    }

    @Override
    public void onSuccess(final BaseMo baseMo) {
        DialogHelper.getInstance().dismissLoading();
        // Without an activity the dialog is still dismissed, but no result is set.
        if (owner.activity != null) {
            CommonHelper.getInstance().showToast(owner.activity, owner.activity.getString(R.string.update_success));
            owner.activity.setResult(Activity.RESULT_OK);
            owner.activity.finish();
        }
    }

    @Override
    public void onFail(int bizCode, int resultCode, String bizMessage) {
        DialogHelper.getInstance().dismissLoading();
        if (owner.activity != null) {
            if (!CommonHelper.getInstance().isEmpty(bizMessage)) {
                CommonHelper.getInstance().showToast(owner.activity, bizMessage);
            } else {
                CommonHelper.getInstance().showToast(owner.activity, owner.activity.getString(R.string.update_fail));
            }
        }
    }
}
