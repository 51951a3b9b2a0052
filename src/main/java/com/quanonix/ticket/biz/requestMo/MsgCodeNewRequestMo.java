/*
 * Builds a MsgCodeNewRequest from a phone number, a code type and a mobile country code. The phone
 * number is stored in the field named mobile.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.MsgCodeNewRequest;

public class MsgCodeNewRequestMo {
	private MsgCodeNewRequest msgCodeNewRequest = new MsgCodeNewRequest();

	public MsgCodeNewRequestMo(String phoneNo,String codeType,String mobileCountryCode) {
		msgCodeNewRequest.mobile = phoneNo;
		msgCodeNewRequest.type = codeType;
		msgCodeNewRequest.mobileCountryCode = mobileCountryCode;
	}

	public MsgCodeNewRequest getMsgCodeNewRequest() {
		return msgCodeNewRequest;
	}
	
	
}
