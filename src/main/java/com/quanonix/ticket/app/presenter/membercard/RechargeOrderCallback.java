/*
 * Reports a recharge order query to the recharge result view while it is attached. The view is
 * told when the query starts. A "success" status hands the order to handleOrderSuccess, which
 * builds the card that is shown. Any other status reaches qryRechargeFail with true, and a request
 * failure reaches it with the error message and false.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vInterface.AMemberCardRechargeSuccessVInterface;
import com.quanonix.ticket.biz.model.GetCardOrderMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;

class RechargeOrderCallback extends EmptyPayCallback<GetCardOrderMo> {
    final MemberCardRechargePresenter presenter;

    RechargeOrderCallback(MemberCardRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (this.presenter.isViewAttached()) {
            ((AMemberCardRechargeSuccessVInterface) this.presenter.getView()).qryRecharging();
        }
    }

    @Override
    public void onSuccess(GetCardOrderMo result) {
        super.onSuccess(result);
        if (this.presenter.isViewAttached()) {
            // The constant is on the left, so a null orderStatus takes the failure branch instead
            // of throwing.
            if ("success".equals(result.orderStatus)) {
                this.presenter.handleOrderSuccess(result);
            } else {
                ((AMemberCardRechargeSuccessVInterface) this.presenter.getView()).qryRechargeFail(result.orderStatus, true);
            }
        }
    }

    @Override
    public void onFail(int bizCode, int method, String message) {
        super.onFail(bizCode, method, message);
        if (this.presenter.isViewAttached()) {
            ((AMemberCardRechargeSuccessVInterface) this.presenter.getView()).qryRechargeFail(message, false);
        }
    }
}
