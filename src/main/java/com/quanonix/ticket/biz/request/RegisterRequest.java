/*
 * Registration request carrying mobile, country code, SMS code and password; NEED_LOGIN is false.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class RegisterRequest extends BaseRequest {

    public String API_NAME = "ykse.account.register";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = false;

    public String mobile;

    public String mobileCountryCode;

    public String code;

    public String password;
}
