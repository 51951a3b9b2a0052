/*
 * Wraps a ScheduleListRequest that carries only the cinema id, set in the constructor; the getter
 * returns the same instance each time.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.ScheduleListRequest;

public class ScheduleListRequestMo {
     
    private ScheduleListRequest scheduleListRequest = new ScheduleListRequest();
    
    public ScheduleListRequestMo(String cinemaLinkId) {
        scheduleListRequest.cinemaLinkId = cinemaLinkId;
    }

    public ScheduleListRequest getScheduleListRequest() {
        return scheduleListRequest;
    }
     
    
}
