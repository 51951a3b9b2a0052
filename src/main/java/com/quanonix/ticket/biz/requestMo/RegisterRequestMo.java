/*
 * Fills a RegisterRequest with mobile, code, password and mobile country code, then hands it back
 * through the getter.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.RegisterRequest;

public class RegisterRequestMo {
	private RegisterRequest registerRequest = new RegisterRequest();

	/**
	 * All four parameters are strings, so passing code and password in the wrong order still
	 * compiles.
	 */
	public RegisterRequestMo(String mobile,String code, String password,String mobileCountryCode) {
		registerRequest.mobile = mobile;
		registerRequest.password = password;
		registerRequest.code = code;
		registerRequest.mobileCountryCode = mobileCountryCode;
	}

	public RegisterRequest getRegisterRequest() {
		return registerRequest;
	}
}
