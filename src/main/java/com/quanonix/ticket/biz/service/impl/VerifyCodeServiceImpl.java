/*
 * Sends three phone-verification calls: fetching a code, checking a code and binding a phone. Each
 * unwraps its request Mo and posts the result through the Shawshank client for shawshankSrc. All
 * three build ShawshankAsyncRequest as a raw type, so the compiler does not match the callback's
 * type to the response class.
 */
package com.quanonix.ticket.biz.service.impl;

import static com.quanonix.ticket.biz.common.ServiceCodes.TV_CODE;

import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.biz.requestMo.BindPhoneRequestMo;
import com.quanonix.ticket.biz.requestMo.MsgCodeNewRequestMo;
import com.quanonix.ticket.biz.requestMo.MsgCodeRequestMo;
import com.quanonix.ticket.biz.response.BindPhoneResponse;
import com.quanonix.ticket.biz.response.MsgCodeResponse;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.shawshank.ShawshankAsyncRequest;

public class VerifyCodeServiceImpl extends com.quanonix.ticket.biz.service.VerifyCodeService {

    /**
     * Fetch uses 272 and check uses 276 with the same response class MsgCodeResponse, so only the
     * int and the request tell the two calls apart.
     */
    @Override
    public void fetchVerifyCode(int shawshankSrc, MsgCodeRequestMo paramMo, ServiceCallback<VerifyCodeMo> callback) {
        // A null paramMo throws NullPointerException at getMsgCodeRequest before any request is
        // sent; the same holds for the other two methods.
        prepareShawshank(shawshankSrc).asyncRequest(new ShawshankAsyncRequest(paramMo.getMsgCodeRequest(), MsgCodeResponse.class, true, 272, callback));
    }

    @Override
    public void checkVerifyCode(int shawshankSrc, MsgCodeNewRequestMo paramMo, ServiceCallback<VerifyCodeMo> callback) {
        prepareShawshank(shawshankSrc).asyncRequest(new ShawshankAsyncRequest(paramMo.getMsgCodeNewRequest(), MsgCodeResponse.class, true, 276, callback));
    }

    /**
     * Sends the bind-phone request, using TV_CODE (274).
     */
    @Override
    public void bindPhone(int shawshankSrc, BindPhoneRequestMo paramMo, ServiceCallback<BaseMo> callback) {
        // Raw request type; BaseMo is not checked against BindPhoneResponse at compile time.
        prepareShawshank(shawshankSrc).asyncRequest(new ShawshankAsyncRequest(paramMo.getBindPhoneRequest(), BindPhoneResponse.class, true, TV_CODE, callback));
    }

}
