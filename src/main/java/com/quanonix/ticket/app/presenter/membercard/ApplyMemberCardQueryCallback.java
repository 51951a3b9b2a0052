/*
 * Relays the result of a card-order status query to the member-card confirm-order view, and does
 * nothing further once the view has detached. A query whose status is "success" shows the returned
 * tip message. Any other status, or a failed request, goes to the same failure handler, with true
 * marking a server status and false marking a request error message.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vInterface.AMemberCardConfirmOrderVInterface;
import com.quanonix.ticket.biz.model.GetCardOrderMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;

class ApplyMemberCardQueryCallback extends EmptyPayCallback<GetCardOrderMo> {
    final MemberCardConfirmOrderPresenter presenter;

    ApplyMemberCardQueryCallback(MemberCardConfirmOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (this.presenter.isViewAttached()) {
            ((AMemberCardConfirmOrderVInterface) this.presenter.getView()).qryApplyMemberCarding();
        }
    }

    @Override
    public void onSuccess(GetCardOrderMo result) {
        super.onSuccess(result);
        if (this.presenter.isViewAttached()) {
            // Only the exact string "success" counts. Because the constant is on the left, a null
            // orderStatus takes the failure branch and is passed on as the message.
            if ("success".equals(result.orderStatus)) {
                ((AMemberCardConfirmOrderVInterface) this.presenter.getView()).applyMemberCardMessageSuccess(result.tipMessage);
            } else {
                ((AMemberCardConfirmOrderVInterface) this.presenter.getView()).qryApplyMemberCardFail(result.orderStatus, true);
            }
        }
    }

    @Override
    public void onFail(int bizCode, int method, String message) {
        super.onFail(bizCode, method, message);
        if (this.presenter.isViewAttached()) {
            ((AMemberCardConfirmOrderVInterface) this.presenter.getView()).qryApplyMemberCardFail(message, false);
        }
    }
}
