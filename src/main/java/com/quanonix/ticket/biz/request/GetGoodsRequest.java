/*
 * Request for ykse.goods.getGoods, version 1.0, NEED_LOGIN false, scoped by cinema, schedule and
 * one seatIds string.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetGoodsRequest extends BaseRequest {

    public String API_NAME = "ykse.goods.getGoods";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = false;

    public String cinemaLinkId;

    public String scheduleId;

    public String seatIds;
}
