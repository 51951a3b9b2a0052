/*
 * Fetches the detail of one level purchase order by orderId; the request is marked as needing
 * login.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetAccountLevelOrderDetailRequest extends BaseRequest {

    public String API_NAME = "ykse.level.getAccountLevelOrderDetail";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = true;

    public String orderId;
}
