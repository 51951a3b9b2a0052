/*
 * Starts a WeChat payment. The model's result is read as JSON into a PayReqResponse, copied field
 * by field into the SDK's PayReq, and sent through an IWXAPI when the WeChat app is installed. A
 * static list keeps the pending callback, which is queued only when the list is empty and taken
 * later through getCallBack. The failure paths here report REQUEST_CODE to the callback they take
 * from the list.
 */
package com.quanonix.ticket.common.pay.impl;

import android.app.Activity;

import com.google.gson.Gson;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.pay.PayProvider;
import com.quanonix.ticket.common.pay.callback.PayCallback;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.pay.model.PayReqResponse;
import com.quanonix.ticket.common.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 微信支付
 * 
 * 
 */
public class WEIXINPay implements PayProvider<BasePayMo> {

    public static final int REQUEST_CODE = 1001;
    private static List<PayCallback> pendingCallbacks = new ArrayList<PayCallback>(1);

    /**
     * Holds the app id of the latest parsed response; it is public and static, so it can be read
     * without an instance.
     */
    public static String appId;

    public static PayCallback getCallBack() {
        if (pendingCallbacks != null && !pendingCallbacks.isEmpty()) {
            return pendingCallbacks.remove(0);
        }

        return null;
    }

    public static void clearList() {
        if (pendingCallbacks != null && !pendingCallbacks.isEmpty()) {
            pendingCallbacks.clear();
        }
    }

    @Override
    public void pay(Activity activity, BasePayMo mo, PayCallback callback) {
        boolean isEmpty = false;
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.isEmpty()) {
                isEmpty = true;
                pendingCallbacks.add(callback);
            }

            pendingCallbacks.notify();
        }

        if (isEmpty) {
            Gson gson = JsonUtil.getGson();
            try {
                // A null result gives a null resp and then a NullPointerException on the next
                // lines; every exception in this block ends in the catch below.
                PayReqResponse resp = gson.fromJson(mo.result, PayReqResponse.class);

                PayReq req = new PayReq();
                req.appId = resp.appid;
                req.partnerId = resp.partnerid;
                req.prepayId = resp.prepayid;
                req.nonceStr = resp.noncestr;
                req.timeStamp = resp.timestamp;
                req.packageValue = resp.packageValue;
                req.sign = resp.sign;
                req.extData = "app data";

                appId = resp.appid;

                // The third argument false turns off the SDK's signature check.
                IWXAPI msgApi = WXAPIFactory.createWXAPI(activity,
                        req.appId, false);

                // When the app is installed, the callback stays queued until getCallBack takes it;
                // otherwise it is removed now and fails with a localized message.
                if (msgApi.isWXAppInstalled()) {
                    msgApi.registerApp(req.appId);
                    msgApi.sendReq(req);
                } else {
                    getCallBack().onFailure(REQUEST_CODE,
                            activity.getResources().getString(AppResources.StringRes.weixin_not_install));
                }
            } catch (Exception e) {
                // Taking the callback here empties the list, so a later payment can queue.
                getCallBack().onFailure(REQUEST_CODE, null);
            }
        } else {
            getCallBack().onFailure(REQUEST_CODE, null);
        }
    }
}
