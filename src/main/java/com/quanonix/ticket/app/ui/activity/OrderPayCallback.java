/*
 * Password-entry callback for the order. On input, the base adapter's getPassword() result and the
 * entered string go to the presenter's submitOrder. Cancel and remember-password choices are
 * ignored.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.pay.callback.PassCallbackAdapter;

class OrderPayCallback extends PassCallbackAdapter {
    
    final ConfirmOrderActivity activity;
    
    OrderPayCallback(ConfirmOrderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void cancel() {
    }
    
    @Override
    public void intputPass(String str) {
        activity.presenter.submitOrder(getPassword(), str);
    }
    
    @Override
    public void rememberPass(boolean b) {
    }
}
