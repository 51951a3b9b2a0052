/*
 * Receives the result of the pay-info request for ConfirmOrderPresenter and writes it into that
 * presenter's shared fields and its view. Each callback does nothing once the presenter is no
 * longer attached, so replies arriving after the screen is gone are dropped. On success the
 * presenter's payInfo and payToolList are replaced before the refund flag, ticket info, attention
 * detail and pay tools are refreshed from them.
 */
package com.quanonix.ticket.app.presenter.impl.membercard;

import com.quanonix.ticket.app.presenter.vInterface.AConfirmOrderVInterface;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;

class ConfirmOrderPayInfoCallback extends EmptyPayCallback<PayInfoMo> {

    final ConfirmOrderPresenter presenter;

    ConfirmOrderPayInfoCallback(ConfirmOrderPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override // com.quanonix.ticket.common.shawshank.EmptyPayCallback
    public void onPreExecute() {
        if (presenter.isAttached()) {
            ((AConfirmOrderVInterface) presenter.getView()).setLoadingVisible(false);
        }
    }

    @Override // com.quanonix.ticket.common.shawshank.EmptyPayCallback
    public void onSuccess(PayInfoMo mo) {
        if (presenter.isAttached()) {
            // The goods parameter display JSON is merged into payInfo, and buildTicketOrderInfo
            // and loadPayTools then read the new payInfo.
            presenter.payInfo = new PayInfoVo(mo, this.presenter.goodsParamsDisplayJson);
            // payToolList is taken from the new payInfo, so it must be assigned after payInfo.
            this.presenter.payToolList = this.presenter.payInfo.getPayToolListVo();
            ((AConfirmOrderVInterface) presenter.getView()).showCanRefund(this.presenter.payInfo.isRefundable());
            ((AConfirmOrderVInterface) presenter.getView()).updateTicketInfo(this.presenter.buildTicketOrderInfo());
            this.presenter.updateAttentionDetail(mo.warningInfo);
            this.presenter.loadPayTools();
        }
    }

    @Override // com.quanonix.ticket.common.shawshank.EmptyPayCallback
    public void onFail(int errorType, int errorCode, String message) {
        if (presenter.isAttached()) {
            // Error type 3 goes to the presenter's login-cancel handling; any other type only
            // shows the server message.
            if (errorType == 3) {
                this.presenter.gotoLoginCancel();
            } else {
                ((AConfirmOrderVInterface) presenter.getView()).showError(message);
            }
        }
    }
}
