/*
 * Declares one schedule query that delivers a ScheduleListMo through its callback; its throws
 * clause names the unchecked IllegalArgumentException.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.ScheduleListMo;
import com.quanonix.ticket.biz.requestMo.ScheduleListRequestMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

public abstract class ScheduleServiceBase extends ShawshankService {

    public abstract void querySchedules(int requestId, ScheduleListRequestMo request, ServiceCallback<ScheduleListMo> callback) throws IllegalArgumentException;
}
