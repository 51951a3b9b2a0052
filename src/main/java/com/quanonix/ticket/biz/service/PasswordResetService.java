/*
 * Declares one call that resets a password from a ResetPasswordRequestMo and reports a BaseMo
 * through its callback.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.requestMo.ResetPasswordRequestMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

public abstract class PasswordResetService extends ShawshankService {

    public abstract void resetPassword(int requestId, ResetPasswordRequestMo request, ServiceCallback<BaseMo> callback);
}
