/*
 * Turns the outcome of a PayManager payment started by MemberCardConfirmOrderPresenter.refresh
 * into view updates. Success marks the card as being applied, and failure shows the payment
 * message. Cancellation copies the unpaid order's id into orderId and queries that order through
 * showLoading.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vInterface.AMemberCardConfirmOrderVInterface;
import com.quanonix.ticket.common.pay.PayCallback;

class MemberCardPayCallback implements PayCallback {
    final MemberCardConfirmOrderPresenter presenter;

    MemberCardPayCallback(MemberCardConfirmOrderPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        if (presenter.isViewAttached()) {
            ((AMemberCardConfirmOrderVInterface) presenter.getView()).applyingMemberCard();
        }
    }

    @Override
    public void onCancel() {
        // refresh starts a payment only after applyPayResult is set, so its order id is the one to
        // query.
        presenter.orderId = presenter
                .applyPayResult.orderId;
        if (presenter.isViewAttached()) {
            presenter.showLoading();
        }
    }

    @Override
    public void onFailure(int tag, int state, String message) {
        if (presenter.isViewAttached()) {
            ((AMemberCardConfirmOrderVInterface) presenter
                    .getView()).payFail(message);
        }
    }
}
