/*
 * Request for ykse.seat.getSeats, version 1.0, NEED_LOGIN true, scoped by cinema, hall, schedule
 * id and schedule key.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetSeatsRequest extends BaseRequest {

    public String API_NAME = "ykse.seat.getSeats";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = true;

    public String cinemaLinkId;

    public String hallId;

    public String scheduleId;

    public String scheduleKey;
}
