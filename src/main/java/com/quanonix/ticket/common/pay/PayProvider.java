package com.quanonix.ticket.common.pay;

import android.app.Activity;

import com.quanonix.ticket.common.pay.callback.PayCallback;

/**
 * One way of paying an order; PayFactory finds it by the pay method's name.
 *
 * @param <T> the order's payment data
 */
public interface PayProvider<T> {

    /**
     * Starts the payment from the activity; the outcome reaches the callback.
     */
    void pay(Activity activity, T mo, PayCallback callback);
}
