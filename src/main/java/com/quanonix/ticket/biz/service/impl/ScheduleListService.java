/*
 * Sends a schedule list query through the request layer. The only method, querySchedules, gets a
 * requester from the inherited prepareShawshank using the given source value and hands it one
 * request. The method returns nothing, so the outcome reaches the caller only through the callback
 * passed in.
 */
package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.model.ScheduleListMo;
import com.quanonix.ticket.biz.requestMo.ScheduleListRequestMo;
import com.quanonix.ticket.biz.response.ScheduleListResponse;
import com.quanonix.ticket.biz.service.ScheduleServiceBase;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.shawshank.ShawshankAsyncRequest;

public class ScheduleListService extends ScheduleServiceBase {

    @Override
    public void querySchedules(int shawshankSrc, ScheduleListRequestMo paramMo, ServiceCallback<ScheduleListMo> callback) throws IllegalArgumentException {
        // The request wraps paramMo's inner request, with ScheduleListResponse as the reply class,
        // the flag true and the code 231. A null paramMo throws NullPointerException here, before
        // any request is sent.
        prepareShawshank(shawshankSrc).asyncRequest(new ShawshankAsyncRequest(paramMo.getScheduleListRequest(), ScheduleListResponse.class, true, 231, callback));
    }

}
