/*
 * Acts as the PayCallback for one order's payment and keeps that order's reply. On success it
 * marks the reply's BasePayMo as paid and hands it to the caller's callback. Failure and cancel go
 * through PayResponseListener.notifyError together with the reply.
 */
package com.quanonix.ticket.common.shawshank;

import com.prisaro.movie.shawshank.ShawshankResponse;
import com.quanonix.ticket.common.pay.callback.PayCallback;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;

/**
 * The payment of an order that PayResponseListener started: a paid order reaches the caller's
 * onSuccess a second time, now paid; a failed or cancelled payment reaches its failure path with
 * the order id.
 */
class PayResultListener implements PayCallback {

    private static final int CODE_CANCEL = -1;

    final PayResponseListener listener;
    final ShawshankResponse<? extends BaseResponseEx<? extends BasePayMo>> response;

    PayResultListener(PayResponseListener listener, ShawshankResponse<? extends BaseResponseEx<? extends BasePayMo>> response) {
        this.listener = listener;
        this.response = response;
    }

    @Override
    public MemberCardPayRequest getRequest() {
        // A card provider asking for the request gets the one held by the PayResponseListener.
        return listener.request;
    }

    @Override
    public void onStart() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess() {
        BasePayMo payMo = response.model.bizValue;
        // Changes the reply's own object, so anyone else holding this response also sees it as
        // paid.
        payMo.orderSuccessNotPayYet = false;
        listener.callback.onSuccess(payMo);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onFailure(int errorCode, String message) {
        listener.notifyError(errorCode, message, response);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCancel() {
        // Cancel uses code -1 with no message, the same code that PayCallback.notifyResult treats
        // as a cancel.
        listener.notifyError(CODE_CANCEL, null, response);
    }
}
