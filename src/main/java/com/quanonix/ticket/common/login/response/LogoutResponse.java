package com.quanonix.ticket.common.login.response;

import com.quanonix.ticket.common.login.model.LogoutMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

/**
 * The reply to a logout; its bizValue is the empty LogoutMo model.
 */
public class LogoutResponse extends BaseResponseEx<LogoutMo> {
}
