/*
 * Carries the logout call's token id and device identifiers. LoginService sets tid, devicePrint
 * and deviceToken, and the API fields keep their defaults.
 */
package com.quanonix.ticket.common.login.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

/**
 * 登出请求
 *
 */
public class LogoutRequest extends BaseRequest {

    public String tid;

    public String devicePrint;

    public String deviceToken;

    public String API_NAME = "ykse.security.logout";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = false;
}
