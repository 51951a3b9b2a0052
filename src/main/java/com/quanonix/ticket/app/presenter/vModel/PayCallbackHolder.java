/*
 * Bundles a tag, a success flag and a PassInputCallback so they can be passed around together. All
 * three fields are set once in the constructor and are only ever read after that.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.common.pay.callback.PassInputCallback;

public class PayCallbackHolder {
    private PassInputCallback callback;
    private String tag;
    private boolean success;

    public PayCallbackHolder(String tag, boolean success, PassInputCallback callback) {
        this.tag = tag;
        this.success = success;
        this.callback = callback;
    }

    public String getTag() {
        return this.tag;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public PassInputCallback getCallback() {
        return this.callback;
    }
}
