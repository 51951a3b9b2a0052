/*
 * Fetches one activity's detail, given by activityId together with cinemaLinkId; login is not
 * required.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetActivityDetailRequest extends BaseRequest {

    public String API_NAME = "ykse.activity.getActivityDetail";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = false;

    public String activityId;

    public String cinemaLinkId;
}
