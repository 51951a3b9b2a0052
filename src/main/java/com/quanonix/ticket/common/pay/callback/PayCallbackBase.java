/*
 * Gives empty bodies to every abstract event and a null request, so a subclass overrides only what
 * it handles.
 */
package com.quanonix.ticket.common.pay.callback;

import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;

/**
 * A PayCallback that ignores every event; subclasses answer the ones they need.
 */
public abstract class PayCallbackBase implements PayCallback {

    @Override
    public MemberCardPayRequest getRequest() {
        // Null unless overridden, so a provider asking for a card request gets none.
        return null;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(int errorCode, String message) {
    }

    @Override
    public void onCancel() {
    }
}
