/*
 * Turns a Shawshank order response into ServiceCallback calls. When a positive amount remains, it
 * starts payment through the PayProvider that PayFactory picks by pay method. onSuccess reports
 * the order first, then either hands it to the provider with a PayResultListener or reports it
 * again as needing no payment. The activity is held weakly, so a destroyed screen turns success
 * into a failure report.
 */
package com.quanonix.ticket.common.shawshank;

import android.app.Activity;

import com.prisaro.movie.shawshank.ShawshankListener;
import com.prisaro.movie.shawshank.ShawshankResponse;
import com.quanonix.ticket.common.pay.PayProvider;
import com.quanonix.ticket.common.pay.factory.PayFactory;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

public class PayResponseListener<T extends BaseResponseEx<V>, V extends BasePayMo> implements ShawshankListener<T> {

    protected ServiceCallback<V> callback;
    private WeakReference<Activity> activityRef;
    private boolean needWeixinCheck = false;
    MemberCardPayRequest request;
    private String payAmount;
    public PayResponseListener(ServiceCallback<V> callback, Activity activity, MemberCardPayRequest request,String payAmount) {
        this.callback = callback;
        this.activityRef = new WeakReference<Activity>(activity);
        this.request = request;
        this.payAmount = payAmount;
    }

    @Override
    public void onPreExecute() {
        if (this.callback != null) {
            this.callback.onPreExecute();
        }
    }

    @Override
    public void hitCache(boolean hit, ShawshankResponse<T> t) {
        if (this.callback != null) {
            this.callback.onHit(hit, t.model.bizValue);
        }
    }

    @Override
    public void onSuccess(ShawshankResponse<T> t) {
        // Both a callback and a live activity are required; otherwise the else branch reports
        // codes -200 and -3000.
        if (this.callback != null && this.activityRef.get() != null) {
            t.model.bizValue.init();
            needWeixinCheck = t.model.bizValue.isWEIXINNeedToBackCheck;

            // First report, with orderSuccessNotPayYet still at its default of true.
            this.callback.onSuccess(t.model.bizValue);

            BigDecimal bigDecimal = null;

            // A null or unparseable payAmount leaves bigDecimal null, which counts as nothing to
            // pay: "12.50" pays, while "0" or "abc" does not.
            try{
                bigDecimal = new BigDecimal(payAmount);
            }catch (Exception e){
            }

            // 金额大于 0 时才需要发起支付
            boolean needPayTheOrder = (bigDecimal != null && bigDecimal.compareTo(new BigDecimal(0)) > 0);

            if(needPayTheOrder) {
                PayProvider<BasePayMo> payProvider = PayFactory.getInstance().createPay(t.model.bizValue.payMethod);
                PayResultListener payListener = new PayResultListener(this, t);
                // If no provider exists for the pay method, the flow ends quietly after the first
                // success report.
                if (payProvider != null)
                    payProvider.pay(this.activityRef.get(), t.model.bizValue, payListener);
            }else{
                // Second success report for the same object, now marking the order as complete
                // without payment.
                t.model.bizValue.orderSuccessNotPayYet = false;
                this.callback.onSuccess(t.model.bizValue);
            }
        } else {
            // In this branch callback may be null.
            if (callback != null) {
                callback.onFail(-200, -3000, null);
            }
        }
    }

    public void notifyError(int code, String message, ShawshankResponse<T> t) {

        if (message != null) {
            // The order id leads the message, joined by "|": order 123 with message "timeout"
            // gives "123|timeout".
            callback.onFail(-200, code, t.model.bizValue.orderId + "|" + message);
        } else {
            callback.onFail(-200, code, t.model.bizValue.orderId);
        }

    }

    @Override
    public void onFail(ShawshankResponse<T> t) {
        if (this.callback != null) {
            callback.onFail(t.resultCode, t.returnCode, t.returnMessage);
        }
    }

    public static void clearPending() {
        PayFactory.getInstance().clearPayLists();
    }

    public static void resumePending() {
        PayFactory.getInstance().dismissCardDialog();
    }



}
