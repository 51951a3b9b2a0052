/*
 * Request for ykse.security.getMsgCode, version 1.0, NEED_LOGIN false, sending one phoneNo string.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class MsgCodeRequest extends BaseRequest {

    public String API_NAME = "ykse.security.getMsgCode";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = false;

    public String phoneNo;
}
