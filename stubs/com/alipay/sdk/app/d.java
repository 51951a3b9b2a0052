// Stand-in for the Alipay SDK's pay call (com.alipay.sdk.app.d). Billing: no payment is ever
// made here, so every order comes back unpaid, as the SDK answers when the payer leaves without
// paying.
package com.alipay.sdk.app;

import android.app.Activity;

public class d {

    public d(Activity activity) {
    }

    /**
     * Asks for the signed order to be paid and answers in the SDK's form,
     * resultStatus={code};memo={text};result={text}: here always 6001, not paid.
     */
    public String 凤凰佳影(String orderInfo) {
        // Fixed here; the SDK returns the payment's real outcome.
        return "resultStatus={6001};memo={};result={}";
    }
}
