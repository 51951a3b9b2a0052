/*
 * Wraps a MsgCodeRequest that holds only the phone number, set in the constructor and returned by
 * the getter.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.MsgCodeRequest;

public class MsgCodeRequestMo {
	private MsgCodeRequest msgCodeRequest = new MsgCodeRequest();

	public MsgCodeRequestMo(String phoneNo) {
		msgCodeRequest.phoneNo = phoneNo;
	}

	public MsgCodeRequest getMsgCodeRequest() {
		return msgCodeRequest;
	}
}
