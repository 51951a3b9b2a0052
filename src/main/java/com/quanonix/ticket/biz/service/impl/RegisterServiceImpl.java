/*
 * Sends a registration by unwrapping the RegisterRequestMo into its request object and posting it
 * with RegisterResponse and the fixed int 271; the result arrives only at the callback.
 */
package com.quanonix.ticket.biz.service.impl;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.requestMo.RegisterRequestMo;
import com.quanonix.ticket.biz.response.RegisterResponse;
import com.quanonix.ticket.biz.service.RegisterService;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.shawshank.ShawshankAsyncRequest;

public class RegisterServiceImpl
        extends RegisterService {
    @Override
    public void register(int httpMethod, RegisterRequestMo request, ServiceCallback<BaseMo> callback) {
        Shawshank shawshank = prepareShawshank(httpMethod);
        // A null request throws NullPointerException at getRegisterRequest before anything is
        // sent.
        shawshank.asyncRequest(new ShawshankAsyncRequest<RegisterResponse>(request.getRegisterRequest(),
                RegisterResponse.class, true, 271, callback));
    }
}
