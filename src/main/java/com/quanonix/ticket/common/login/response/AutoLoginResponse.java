package com.quanonix.ticket.common.login.response;

import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

/**
 * The reply to the automatic login, carrying a LoginMo as its bizValue.
 */
public class AutoLoginResponse extends BaseResponseEx<LoginMo> {
}
