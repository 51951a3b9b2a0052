/*
 * Request that sends an SMS code to a mobile number with a country code and a type. NEED_LOGIN is
 * false here, unlike the order requests.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

/**
 * Description 发送验证码请求
 *
 */
public class MsgCodeNewRequest extends BaseRequest {

    public String API_NAME = "ykse.security.sendSMSCode";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = false;

    public String mobile;

    public String mobileCountryCode;

    public String type;
}
