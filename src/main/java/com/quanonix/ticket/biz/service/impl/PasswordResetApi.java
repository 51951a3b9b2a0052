/*
 * Sends a password reset as one asynchronous Shawshank request and reports the outcome to the
 * caller through a ServiceCallback carrying a BaseMo. The payload is built by
 * ResetPasswordRequestMo, not here.
 */
package com.quanonix.ticket.biz.service.impl;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.requestMo.ResetPasswordRequestMo;
import com.quanonix.ticket.biz.response.ResetPasswordResponse;
import com.quanonix.ticket.biz.service.PasswordResetService;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.shawshank.ShawshankAsyncRequest;

public class PasswordResetApi
        extends PasswordResetService {
    @Override
    public void resetPassword(int httpMethod, ResetPasswordRequestMo request,
                              ServiceCallback<BaseMo> callback) {

        // A Shawshank is obtained for the caller's httpMethod. A null request Mo throws
        // NullPointerException before anything is sent.
        Shawshank shawshank = prepareShawshank(httpMethod);
        shawshank.asyncRequest(new ShawshankAsyncRequest<ResetPasswordResponse>(request.getResetPasswordRequest(),
                ResetPasswordResponse.class, true, 273, callback));
    }
}
