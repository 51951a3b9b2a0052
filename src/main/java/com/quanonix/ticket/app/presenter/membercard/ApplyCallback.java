/*
 * Handles the member-card order request that MemberCardConfirmOrderPresenter.refresh starts, and
 * writes the outcome back into the presenter's package-visible fields. A result flagged
 * orderSuccessNotPayYet is stored as applyPayResult, so the next refresh pays it through
 * PayManager instead of placing a new order. Any other result stores its order id and calls
 * showLoading, which queries that order. Failures go to the view and are split by tag.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vInterface.AMemberCardConfirmOrderVInterface;
import com.quanonix.ticket.biz.model.MemberCardApplyPayMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;

class ApplyCallback extends EmptyPayCallback<MemberCardApplyPayMo> {
    final MemberCardConfirmOrderPresenter presenter;

    ApplyCallback(MemberCardConfirmOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (presenter.isViewAttached()) {
            ((AMemberCardConfirmOrderVInterface) presenter.getView()).applyingMemberCard();
        }
    }

    @Override
    public void onSuccess(MemberCardApplyPayMo result) {
        super.onSuccess(result);
        // Storing the result here is what switches refresh to its pay branch, and nothing is shown
        // to the user at this point.
        if (result.orderSuccessNotPayYet) {
            presenter.applyPayResult = result;
        } else {
            presenter.orderId = result.orderId;
            if (presenter.isViewAttached()) {
                presenter.showLoading();
            }
        }
    }

    @Override
    public void onFail(int tag, int stat, String message) {
        super.onFail(tag, stat, message);
        if (presenter.isViewAttached()) {
            // For tag -200, only the text after the first '|' reaches payFail: "E1|Card expired"
            // gives "Card expired", and a message with no '|' gives null. Any other tag passes the
            // whole message to applyMemberCardFail.
            if (tag == -200) {
                // The message carries a code and the error text separated by '|'
                String[] split = message.split("\\|");
                if (split.length > 1) {
                    ((AMemberCardConfirmOrderVInterface) presenter.getView()).payFail(split[1]);
                } else {
                    ((AMemberCardConfirmOrderVInterface) presenter.getView()).payFail(null);
                }
            } else {
                ((AMemberCardConfirmOrderVInterface) presenter.getView()).applyMemberCardFail(message);
            }
        }
    }
}
