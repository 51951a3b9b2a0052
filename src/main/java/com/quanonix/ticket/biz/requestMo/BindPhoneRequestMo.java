/*
 * Wraps a BindPhoneRequest: the constructor copies the mobile number, code and mobile country code
 * into the single instance it holds, and the getter returns that same instance.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.BindPhoneRequest;

public class BindPhoneRequestMo {
    
    /**
     * The field is public, so callers can reach the request directly as well as through
     * getBindPhoneRequest.
     */
    public BindPhoneRequest bindPhoneRequest = new BindPhoneRequest();
    
    public BindPhoneRequestMo(String mobile, String code, String mobileCountryCode) {
        bindPhoneRequest.mobile = mobile;
        bindPhoneRequest.code = code;
        bindPhoneRequest.mobileCountryCode = mobileCountryCode;
    }
    
    public BindPhoneRequest getBindPhoneRequest() {
        return bindPhoneRequest;
    }

}
