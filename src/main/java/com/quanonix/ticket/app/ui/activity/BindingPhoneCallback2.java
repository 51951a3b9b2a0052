/*
 * Service callback for the phone-binding request, created for BindingPhoneActivity. onPreExecute
 * shows the loading dialog. Success dismisses it, toasts bind_success and calls finishWithResult
 * on the activity. Failure dismisses it and shows a tip dialog with the server message; onHit is
 * left empty.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;

class BindingPhoneCallback2 implements ServiceCallback<BaseMo> {

    final BindingPhoneActivity activity ;

    BindingPhoneCallback2(BindingPhoneActivity activity) {
        this.activity = activity ;
    }

    @Override
    public void onPreExecute() {
        DialogHelper.getInstance().showLoading(activity, null, false);
    }

    @Override
    public void onHit(boolean b, BaseMo baseMo) {

    }

    @Override
    public void onSuccess(BaseMo baseMo) {
        DialogHelper.getInstance().dismissLoading();
        CommonHelper.getInstance().showToastMessage(activity.getString(R.string.bind_success));
        activity.finishWithResult();
    }

    @Override
    public void onFail(int i, int i1, String errorMsg) {
        DialogHelper.getInstance().dismissLoading();
        DialogHelper.getInstance().showCommonTipsDialog(activity, errorMsg,
                activity.getString(R.string.ensure_back), null,new BindingPhoneDialogListener(this)).show();
    }
}
