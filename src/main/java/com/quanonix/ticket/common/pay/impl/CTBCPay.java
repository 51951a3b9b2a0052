/*
 * Starts a CTBC payment by opening an in-app web view on the payment URL held in the model's
 * result, through an intent with a custom action. A static list keeps the pending callback, and
 * pay queues one only when the list is empty. The result is delivered later by whatever calls
 * getCallBack, and clearList drops a leftover entry.
 */
package com.quanonix.ticket.common.pay.impl;

import android.app.Activity;
import android.content.Intent;

import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.pay.PayProvider;
import com.quanonix.ticket.common.pay.callback.PayCallback;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 中国信托支付
 * 
 *
 */
public class CTBCPay implements PayProvider<BasePayMo> {
    public static final String TAG = CTBCPay.class.getSimpleName();
    
    /**
     * Capacity 1 matches the rule that at most one callback is pending.
     */
    private static List<PayCallback> pendingCallbacks = new ArrayList<PayCallback>(1);

    /**
     * Removes and returns the pending callback so the result is delivered once; returns null when
     * there is none.
     */
    public static PayCallback getCallBack() {
        if (pendingCallbacks != null && !pendingCallbacks.isEmpty()) {
            return pendingCallbacks.remove(0);
        }

        return null;
    }

    /**
     * Called from PayFactory.clearPayLists; after this, the next pay call can queue its callback.
     */
    public static void clearList() {
        if (pendingCallbacks != null && !pendingCallbacks.isEmpty()) {
            pendingCallbacks.clear();
        }
    }

    @Override
    public void pay(Activity activity, BasePayMo mo, PayCallback callback) {
        // With an empty URL there is no page to open: the payment fails at once and no callback is
        // queued, so later payments are not blocked.
        if (StringUtils2.isEmpty(mo.result)) {
            callback.onFailure(ALIPAYPay.CODE_DEFAULT_FAILURE, null);
            return;
        }
        boolean isEmpty = false;
        // The check and the add are done under the list lock, so two calls cannot both queue.
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.isEmpty()) {
                isEmpty = true;
                pendingCallbacks.add(callback);
            }

            pendingCallbacks.notify();
        }

        // Only the caller that queued its callback opens the page.
        if (isEmpty && !StringUtils2.isEmpty(mo.result)) {
            // 调用WebView跳转到中国信托支付页面
            Intent intent = new Intent();
            intent.setAction("com.quanonix.ticket.webview");
            // The extras carry the URL, a localized title and the order id to the activity that
            // answers this action.
            intent.putExtra("webviewLinkUrl", mo.result);
            intent.putExtra("webviewTitle", TicketBaseApplication.getResString(AppResources.StringRes.ctbc_payment));
            intent.putExtra("orderId", mo.orderId);
            // If no activity handles the action, startActivity throws ActivityNotFoundException,
            // and the callback stays in the list until clearList.
            activity.startActivity(intent);
        }
    }
}
