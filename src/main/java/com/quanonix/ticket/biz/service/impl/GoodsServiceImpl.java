/*
 * Fetches goods for one schedule by filling a new GetGoodsRequest from the cinema, schedule and
 * seat arguments. It then sends the request with GetGoodsResponse and the fixed int 2101 through
 * the client for requestId.
 */
package com.quanonix.ticket.biz.service.impl;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.biz.request.GetGoodsRequest;
import com.quanonix.ticket.biz.response.GetGoodsResponse;
import com.quanonix.ticket.biz.service.GoodsService;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.shawshank.ShawshankAsyncRequest;

public class GoodsServiceImpl extends GoodsService {

    @Override
    public void getGoods(int requestId, String cinemaLinkId, String scheduleId, String seatIds, ServiceCallback<GoodsMo> callback) {
        Shawshank shawshank = prepareShawshank(requestId);
        GetGoodsRequest request = new GetGoodsRequest();
        request.cinemaLinkId = cinemaLinkId;
        request.scheduleId = scheduleId;
        // seatIds goes through as one string; its format is left to the caller, and nothing here
        // splits or checks it.
        request.seatIds = seatIds;
        shawshank.asyncRequest(new ShawshankAsyncRequest<>(request, GetGoodsResponse.class, true, 2101, callback));
    }
}
