// Stand-in for the WeChat SDK's API (com.tencent.mm.sdk.openapi.IWXAPI): the app's line to the
// WeChat app on the device.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelpay.PayReq;

public interface IWXAPI {
    boolean isWXAppInstalled();

    boolean registerApp(String appId);

    /** Hands the request to WeChat; its answer comes back later, if ever. */
    boolean sendReq(PayReq req);
}
