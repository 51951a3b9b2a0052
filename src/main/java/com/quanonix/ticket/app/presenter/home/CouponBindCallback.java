/*
 * Handles the result of binding a coupon code submitted through CouponSubmitListener. A loading
 * dialog covers the request, success makes the presenter reload its coupons, and failure shows the
 * server message as a toast.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.StringUtils2;

class CouponBindCallback extends EmptyPayCallback<BaseMo> {

    final CouponSubmitListener listener;

    CouponBindCallback(CouponSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPreExecute() {
        DialogHelper.getInstance().showLoading(listener.activity.activity,
                listener.activity.activity.getResources().getString(R.string.loading_data), false);
    }

    @Override
    public void onSuccess(BaseMo data) {
        DialogHelper.getInstance().dismissLoading();
        // Asks the presenter to request its coupons again after the bind succeeds.
        listener.activity.requestCoupons();
    }

    @Override
    public void onFail(int errCode, int bizErrCode, String showMsg) {
        DialogHelper.getInstance().dismissLoading();
        // With an empty message, the failure is silent apart from dismissing the loading dialog.
        if (!StringUtils2.isEmpty(showMsg)) {
            CommonHelper.getInstance().showToast(listener.activity.activity, showMsg);
        }
    }
}
