/*
 * Carries the fields of a password login call. LoginService fills every field except API_NAME,
 * VERSION and NEED_LOGIN, which keep their defaults.
 */
package com.quanonix.ticket.common.login.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

/**
 * 登录请求
 *
 */
public class LoginRequest extends BaseRequest {

    public String account;

    public String password;

    public String devicePrint;

    public String type;

    public String cinemaLinkId;

    public String deviceToken;

    public String mobileCountryCode;

    public String API_NAME = "ykse.security.login";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = false;
}
