/*
 * Reports the outcome of an account password change from ModifyPasswordViewModel.submit. On
 * success it confirms with a toast, then has the view model log out, finish the screen and fetch a
 * new session. On failure it shows the server message or a generic failure text.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;

class ModifyPasswordCallback implements ServiceCallback<BaseMo> {

    final ModifyPasswordViewModel viewModel;

    ModifyPasswordCallback(ModifyPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPreExecute() {
        DialogHelper.getInstance().showLoading(viewModel.activity, null, false);
    }

    @Override
    public void onHit(boolean isFromCache, BaseMo res) {

    }

    @Override
    public void onSuccess(BaseMo data) {
        DialogHelper.getInstance().dismissLoading();
        CommonHelper.getInstance().showToastMessage(TicketBaseApplication.getResString(R.string.modify_password_success));
        // closeAfterModify logs out and finishes the activity first. logout then calls
        // addLoginListenerAndFetchSid, so the old session is cleared before a new one is
        // requested.
        viewModel.closeAfterModify();
        viewModel.logout();
    }

    @Override
    public void onFail(int errCode, int bizErrCode, String showMsg) {
        DialogHelper.getInstance().dismissLoading();
        if (!CommonHelper.getInstance().isEmpty3(showMsg)) {
            CommonHelper.getInstance().showToastMessage(showMsg);
        } else {
            CommonHelper.getInstance().showToastMessage(TicketBaseApplication.getResString(R.string.modify_password_fail));
        }
    }
}
