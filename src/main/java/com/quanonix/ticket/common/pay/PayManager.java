/*
 * Entry point for paying an order. pay asks PayFactory for a PayProvider by provider key, packs
 * the order id and result string into a BasePayMo, and starts the provider with a
 * MemberCardPayCallback that relays outcomes to the caller's PayCallback. cancel and release
 * delegate to PayFactory to clear its payment list and to dismiss its card dialog.
 */
package com.quanonix.ticket.common.pay;

import android.app.Activity;

import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.pay.factory.PayFactory;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;

import java.lang.ref.WeakReference;

/**
 * 支付的管理类
 *
 */
public class PayManager {

    private PayManager() {
    }

    public static final String CTBC_PAY_METHOD = "CTBC";

    private static class InstanceHolder {
        private static PayManager instance = new PayManager();
    }

    public static PayManager getInstance() {
        return InstanceHolder.instance;
    }


    /**
     * @param activity      activity
     * @param orderId       orderId
     * @param providerKey   支付方式
     * @param result        支付结果
     * @param verifyCardReq 会员卡支付请求
     * @param payCallback   回调
     */
    public void pay(Activity activity, String orderId, String providerKey, String result, final MemberCardPayRequest
            verifyCardReq, final PayCallback payCallback) {
        Logger.debug("CTBCPAY", "pay-->orderId=" + orderId + ",payMethod=" + providerKey);
        // If the factory returns null for this key, the branch below reports failure instead of
        // paying.
        PayProvider<BasePayMo> payProvider = PayFactory.getInstance().createPay(providerKey);

        WeakReference<Activity> activityWeakReference = new WeakReference<Activity>(activity);
        BasePayMo basePayMo = new BasePayMo();
        basePayMo.orderId = orderId;
        basePayMo.result = result;
        if (payProvider != null) {
            // The member-card request is not sent here; it travels inside the callback, which
            // exposes it through getRequest.
            payProvider.pay(activityWeakReference.get(), basePayMo, new MemberCardPayCallback(this, payCallback,
                    verifyCardReq));
        } else {
            // Without a provider the caller gets a failure with status -200, code -3000 and a null
            // message, and no payment starts.
            payCallback.onFailure(-200, -3000, null);
        }
    }

    public void cancel() {
        PayFactory.getInstance().clearPayLists();
    }

    public void release() {
        PayFactory.getInstance().dismissCardDialog();
    }
}
