/*
 * Declares the verification-code and phone-binding calls as abstract asynchronous methods on
 * ShawshankService, each answering through its ServiceCallback.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.biz.requestMo.BindPhoneRequestMo;
import com.quanonix.ticket.biz.requestMo.MsgCodeNewRequestMo;
import com.quanonix.ticket.biz.requestMo.MsgCodeRequestMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

public abstract class VerifyCodeService extends ShawshankService {
    public abstract void fetchVerifyCode(int requestId, MsgCodeRequestMo msgCodeRequest, ServiceCallback<VerifyCodeMo> callback);
    /**
     * Checking takes a MsgCodeNewRequestMo rather than the MsgCodeRequestMo used for fetching, but
     * both deliver a VerifyCodeMo.
     */
    public abstract void checkVerifyCode(int requestId, MsgCodeNewRequestMo msgCodeRequest, ServiceCallback<VerifyCodeMo> callback);
    public abstract void bindPhone(int requestId, BindPhoneRequestMo bindPhoneRequest, ServiceCallback<BaseMo> callback);
}
