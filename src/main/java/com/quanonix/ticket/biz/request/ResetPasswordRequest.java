/*
 * Request for ykse.account.resetPassword, version 1.0, NEED_LOGIN false; pairs a mobile number and
 * country code with a code and new password.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class ResetPasswordRequest extends BaseRequest {

    public String API_NAME = "ykse.account.resetPassword";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = false;

    public String mobile;

    public String mobileCountryCode;

    public String code;

    public String newPassword;
}
