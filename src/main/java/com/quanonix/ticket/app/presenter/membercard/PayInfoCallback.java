/*
 * Receives the pay-info result for ConfirmGoodOrderPresenter and pushes it into that presenter's
 * fields and view, doing nothing once the presenter is detached. Before the request the view shows
 * its pay-info loading state. Success replaces payInfo, built with the presenter's
 * goodsDisplayJson, then payToolList, which is read from it, before the refund flag, the end of
 * loading, the attention state and the order view refresh.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vInterface.AConfirmGoodOrderVInterface;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;

class PayInfoCallback extends EmptyPayCallback<PayInfoMo> {

    final ConfirmGoodOrderPresenter presenter;

    PayInfoCallback(ConfirmGoodOrderPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override // com.quanonix.ticket.common.shawshank.EmptyPayCallback
    public void onPreExecute() {
        if (presenter.isAttached()) {
            ((AConfirmGoodOrderVInterface) presenter.getView()).loadingPayInfo();
        }
    }

    @Override // com.quanonix.ticket.common.shawshank.EmptyPayCallback
    public void onSuccess(PayInfoMo mo) {
        if (presenter.isAttached()) {
            // payInfo must be set first because payToolList and the refund flag read it, and
            // refreshOrderView runs last, after both are set.
            presenter.payInfo = new PayInfoVo(mo, this.presenter.goodsDisplayJson);
            this.presenter.payToolList = this.presenter.payInfo.getPayToolListVo();
            ((AConfirmGoodOrderVInterface) presenter.getView()).showCanRefund(this.presenter.payInfo.isRefundable());
            ((AConfirmGoodOrderVInterface) presenter.getView()).cancelLoading();
            this.presenter.updateAttentionState(mo.warningInfo);
            this.presenter.refreshOrderView();
        }
    }

    @Override // com.quanonix.ticket.common.shawshank.EmptyPayCallback
    public void onFail(int errorType, int errorCode, String message) {
        if (presenter.isAttached()) {
            // Error type 3 makes the view go back; any other type passes the message to
            // payInfoFail.
            if (errorType == 3) {
                ((AConfirmGoodOrderVInterface) presenter.getView()).justBack();
            } else {
                ((AConfirmGoodOrderVInterface) presenter.getView()).payInfoFail(message);
            }
        }
    }
}
