/*
 * Mixes abstract events every implementor must answer with defaults that reroute to them:
 * onPayFinished reports success, and notifyResult maps a code to cancel or failure.
 */
package com.quanonix.ticket.common.pay.callback;

import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;

/**
 * Hears a payment provider's progress and outcome.
 */
public interface PayCallback {

    /**
     * The card payment request to send; only the card provider asks for it.
     */
    MemberCardPayRequest getRequest();

    void onStart();

    void onSuccess();

    void onFailure(int errorCode, String message);

    void onCancel();

    /**
     * The payment was taken but is not confirmed yet; the outcome comes later.
     */
    default void onProcessing() {
    }

    /**
     * The payment page came back to its return address: the payment is done.
     */
    default void onPayFinished() {
        onSuccess();
    }

    /**
     * An outcome by code: -1 is a cancelled payment, any other code a failure.
     */
    default void notifyResult(int code, String message) {
        // For example, code -1 calls onCancel and drops the message, while code 3 calls
        // onFailure(3, message).
        if (code == -1) {
            onCancel();
        } else {
            onFailure(code, message);
        }
    }
}
