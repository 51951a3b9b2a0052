package com.quanonix.ticket.common.pay;

import com.quanonix.ticket.common.pay.callback.PayCallbackBase;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;

/**
 * 会员卡支付回调
 *
 */
class MemberCardPayCallback extends PayCallbackBase {
    /**
     * Adapts provider events to the caller's PayCallback and holds the member card request for
     * getRequest.
     */
    final PayManager payManager;
    final PayCallback payCallback;
    final MemberCardPayRequest request;

    MemberCardPayCallback(PayManager payManager, PayCallback payCallback, MemberCardPayRequest memCardRequest) {
        this.payManager = payManager;
        this.payCallback = payCallback;
        this.request = memCardRequest;
    }

    @Override
    public MemberCardPayRequest getRequest() {
        return request;
    }

    /**
     * The callers read onSuccess as the payment started (they show their loading) and onCancel as
     * the payment done (they close it and go on to the result).
     */
    @Override
    public void onSuccess() {
        payCallback.onCancel();
        // The caller is told first, and then the base class runs its own success handling.
        super.onSuccess();
    }

    @Override
    public void onCancel() {
        payCallback.onCancel();
    }

    @Override
    public void onStart() {
        payCallback.onSuccess();
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // The status is always -200, and a null message becomes "" so callers never see null from
        // this path.
        if (message != null) {
            payCallback.onFailure(-200, errorCode, message);
        } else {
            payCallback.onFailure(-200, errorCode, "");
        }
    }
}
