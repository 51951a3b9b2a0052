/*
 * Parameterless request for ykse.level.getLevelOrders, version 1.0, with NEED_LOGIN true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class LevelOrdersRequest extends BaseRequest {

    public String API_NAME = "ykse.level.getLevelOrders";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = true;
}
