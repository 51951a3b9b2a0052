/*
 * Turns the order-detail response for PaySuccessPresenter into one of three view states: complete,
 * pending or failed. It reads the presenter's current orderType at each call. Nothing reaches the
 * view once it has detached.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vInterface.APaySuccessVInterface;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;

class PaySuccessQueryCallback extends EmptyPayCallback<OrderMo> {

    final PaySuccessPresenter owner;

    PaySuccessQueryCallback(PaySuccessPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (owner.isViewAttached()) {
            ((APaySuccessVInterface) owner.getView()).showLoading(owner.orderType);
        }
    }

    @Override
    public void onSuccess(OrderMo data) {
        super.onSuccess(data);
        if (owner.isViewAttached()) {
            // Only a status of ticket_success or goods_success counts as complete. A null response
            // or any other status is shown as pending.
            if (null != data && ("ticket_success".equals(data.orderStatus)
                    || "goods_success".equals(data.orderStatus))) {
                ((APaySuccessVInterface) owner.getView()).allsuccess(owner.orderType);
            } else {
                ((APaySuccessVInterface) owner.getView()).pending(owner.orderType);
            }
        }
    }

    @Override
    public void onFail(int reqCode, int errCode, String errMsg) {
        super.onFail(reqCode, errCode, errMsg);
        if (owner.isViewAttached()) {
            ((APaySuccessVInterface) owner.getView()).fail(errMsg);
        }
    }
}
