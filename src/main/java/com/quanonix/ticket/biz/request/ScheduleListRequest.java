/*
 * Request for ykse.schedule.getSchedules, version 1.0, NEED_LOGIN false, scoped by cinemaLinkId
 * alone.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class ScheduleListRequest extends BaseRequest {

    public String API_NAME = "ykse.schedule.getSchedules";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = false;

    public String cinemaLinkId;
}
