/*
 * Wraps a GetPayInfoRequest for the chosen cinema, schedule id and key, seat string and goods
 * JSON. The constructor fills it once and the getter returns the same instance.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.GetPayInfoRequest;

public class GetPayInfoRequestMo {

    private GetPayInfoRequest getPayInfoRequest = new GetPayInfoRequest();

    public GetPayInfoRequestMo(String cinemaLinkId, String scheduleId,String scheduleKey, String seatIds, String groupParams) {
        getPayInfoRequest.cinemaLinkId = cinemaLinkId;
        getPayInfoRequest.scheduleId = scheduleId;
        getPayInfoRequest.scheduleKey = scheduleKey;
        getPayInfoRequest.seatIds = seatIds;
        // groupParams is stored unchanged as goodsParamsJson.
        getPayInfoRequest.goodsParamsJson = groupParams;
    }

    public GetPayInfoRequest getGetPayInfoRequest() {
        return getPayInfoRequest;
    }
}
