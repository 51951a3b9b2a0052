/*
 * Asks for an automatic login; tid, devicePrint and deviceToken are the public fields sent as its
 * parameters.
 */
package com.quanonix.ticket.common.login.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class AutoLoginRequest extends BaseRequest {

    public String API_NAME = "ykse.security.autoLogin";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = false;

    public String tid;

    public String devicePrint;

    public String deviceToken;
}
