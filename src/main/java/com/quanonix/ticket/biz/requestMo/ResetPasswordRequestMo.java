/*
 * Fills a ResetPasswordRequest with mobile, code, new password and mobile country code, then
 * returns that single instance through the getter.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.ResetPasswordRequest;

public class ResetPasswordRequestMo {

    private ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest();

    /**
     * Parameter order is mobile, code, new password, country code; all are strings, so a swapped
     * order still compiles.
     */
    public ResetPasswordRequestMo(String mobile, String code, String newPassword, String mobileCountryCode) {
        resetPasswordRequest.mobile = mobile;
        resetPasswordRequest.code = code;
        resetPasswordRequest.newPassword = newPassword;
        resetPasswordRequest.mobileCountryCode = mobileCountryCode;
    }

    public ResetPasswordRequest getResetPasswordRequest() {
        return resetPasswordRequest;
    }
}
