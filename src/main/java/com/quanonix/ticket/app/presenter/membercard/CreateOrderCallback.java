/*
 * Drives the confirm-goods-order screen through one order submission. Before the request it shows
 * the ordering state. On success it either keeps an unpaid order on the presenter or moves to the
 * success page. On failure it either opens the order detail or refreshes the card, privilege and
 * coupon state before showing the error. It reads and writes the presenter's package-level fields
 * directly, and every hook first checks that the view is still attached, so a reply arriving after
 * the screen is gone changes nothing.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.util.PaymentHelper;
import com.quanonix.ticket.app.presenter.vInterface.AConfirmGoodOrderVInterface;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OrderResultMo;
import com.quanonix.ticket.common.shawshank.EmptyDataCallback;

import java.util.List;

/**
 * Handles the result of submitting a goods order, including retries after stale card or coupon
 * state.
 */
class CreateOrderCallback extends EmptyDataCallback<OrderResultMo, List<MemberCardMo>> {
    final ConfirmGoodOrderPresenter presenter;

    CreateOrderCallback(ConfirmGoodOrderPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
        if (presenter.isAttached()) {
            ((AConfirmGoodOrderVInterface) presenter.getView()).ordering();
        }
    }

    @Override
    public void onSuccess(OrderResultMo orderResult) {
        // The superclass runs first, before the attached check, so it is reached even when the
        // view is already gone.
        super.onSuccess(orderResult);
        if (presenter.isAttached()) {
            // Marks the selected card's pass as unexpired after any successful order.
            if (this.presenter.selectedPrivilege.getCardInfo() != null) {
                this.presenter.selectedPrivilege.getCardInfo().setPassIsUnExpired(true);
            }
            // An order placed but not yet paid is kept for later payment; otherwise the flow goes
            // straight to success.
            if (orderResult.orderSuccessNotPayYet) {
                // The result is stored on the presenter and nothing else happens here, so the
                // screen stays where it is.
                this.presenter.orderResult = orderResult;
            } else {
                this.presenter.gotoOrderSuccess(orderResult.orderId);
            }
        }
    }

    @Override
    public void onFail(int errorType, int errorCode, String message, List<MemberCardMo> memberCardVoList) {
        if (presenter.isAttached()) {
            // For errorType -200, a message such as "abc|Timeout" opens the order detail for "abc"
            // and shows "Timeout". This path reads message without a null check.
            if (errorType == -200) {
                // the message is split at "|": the first part goes to the order detail, the second is the failure text
                String[] infoList = message.split("\\|");
                if (infoList.length > 1) {
                    ((AConfirmGoodOrderVInterface) presenter.getView()).payFail(infoList[1]);
                } else {
                    ((AConfirmGoodOrderVInterface) presenter.getView()).payFail(null);
                }
                // String.split always returns at least one element, so the order detail is opened
                // even when the message has no bar. For example, "abc" calls payFail(null) and
                // then opens the detail for "abc".
                if (infoList.length > 0) {
                    this.presenter.gotoOrderDetail(infoList[0]);
                }
            } else {
                // These codes refresh the cards, privilege and coupons and re-choose the submit
                // path; 2302 reloads pay info. The failure text is shown in every case.
                if (errorCode == 2260 || errorCode == 2206) {
                    // The pass state is refreshed from the card list the failure carried before
                    // chooseSubmitPath runs, so the re-chosen path sees the refreshed state.
                    PaymentHelper.updateCardPassState(memberCardVoList, this.presenter.selectedPrivilege, this.presenter.memberCard, this.presenter.couponsByType);
                    this.presenter.chooseSubmitPath();
                } else if (errorCode == 2302) {
                    this.presenter.requestPayInfo();
                }
                ((AConfirmGoodOrderVInterface) presenter.getView()).createTicketOrderFail(message);
            }
        }
    }
}
