/*
 * Binds a phone number using a code, with the mobile country code sent apart from the number;
 * login required.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class BindPhoneRequest extends BaseRequest {

    public String API_NAME = "ykse.account.bindPhone";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = true;

    public String mobile;

    public String code;

    public String mobileCountryCode;
}
