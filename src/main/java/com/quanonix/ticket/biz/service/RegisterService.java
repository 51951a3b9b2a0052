/*
 * Declares one call that registers from a RegisterRequestMo and delivers a BaseMo through its
 * ServiceCallback.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.requestMo.RegisterRequestMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

public abstract class RegisterService extends ShawshankService {

    public abstract void register(int requestId, RegisterRequestMo request, ServiceCallback<BaseMo> callback);
}
