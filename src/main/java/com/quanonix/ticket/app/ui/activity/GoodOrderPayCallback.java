/*
 * Password-entry callback for the goods order. On input, the base adapter's getPassword() result
 * and the entered string go to the presenter's verifyPassword. Cancel and remember-password
 * choices are ignored.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.pay.callback.PassCallbackAdapter;

class GoodOrderPayCallback extends PassCallbackAdapter {
    
    final ConfirmGoodOrderActivity activity;
    
    GoodOrderPayCallback(ConfirmGoodOrderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void cancel() {
    }
    
    @Override
    public void intputPass(String str) {
        activity.presenter.verifyPassword(getPassword(), str);
    }
    
    @Override
    public void rememberPass(boolean b) {
    }
}
