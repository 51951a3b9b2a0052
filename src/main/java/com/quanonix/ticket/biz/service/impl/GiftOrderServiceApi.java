/*
 * Sends the gift queries and the gift exchange through the Shawshank client that prepareShawshank
 * returns for each requestId, one ShawshankAsyncRequest per call. Each method fixes its own
 * response class and int, from 1100 for the list up to 1104 for a single order. Results reach the
 * caller only through the callback. The three execute overloads are told apart by the request type
 * alone.
 */
package com.quanonix.ticket.biz.service.impl;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.model.GiftListMo;
import com.quanonix.ticket.biz.model.GiftMo;
import com.quanonix.ticket.biz.model.GiftOrderMo;
import com.quanonix.ticket.biz.model.GiftOrderStatusMo;
import com.quanonix.ticket.biz.model.GiftOrdersMo;
import com.quanonix.ticket.biz.request.ExchangeGiftRequest;
import com.quanonix.ticket.biz.request.GetGiftDetailRequest;
import com.quanonix.ticket.biz.request.GetGiftListRequest;
import com.quanonix.ticket.biz.request.GetGiftOrderRequest;
import com.quanonix.ticket.biz.request.GetGiftOrdersRequest;
import com.quanonix.ticket.biz.response.ExchangeGiftResponse;
import com.quanonix.ticket.biz.response.GetGiftDetailResponse;
import com.quanonix.ticket.biz.response.GetGiftListResponse;
import com.quanonix.ticket.biz.response.GetGiftOrderResponse;
import com.quanonix.ticket.biz.response.GetGiftOrdersResponse;
import com.quanonix.ticket.biz.service.GiftOrderService;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.shawshank.ShawshankAsyncRequest;

public class GiftOrderServiceApi extends GiftOrderService {

    @Override
    public void getGiftList(int requestId, GetGiftListRequest request, ServiceCallback<GiftListMo> callback) {
        Shawshank shawshank = prepareShawshank(requestId);
        shawshank.asyncRequest(new ShawshankAsyncRequest<>(request, GetGiftListResponse.class, true, 1100, callback));
    }

    @Override
    public void execute(int requestId, GetGiftDetailRequest request, ServiceCallback<GiftMo> callback) {
        Shawshank shawshank = prepareShawshank(requestId);
        shawshank.asyncRequest(new ShawshankAsyncRequest<>(request, GetGiftDetailResponse.class, true, 1101, callback));
    }

    @Override
    public void execute(int requestId, ExchangeGiftRequest request, ServiceCallback<GiftOrderStatusMo> callback) {
        Shawshank shawshank = prepareShawshank(requestId);
        shawshank.asyncRequest(new ShawshankAsyncRequest<>(request, ExchangeGiftResponse.class, true, 1102, callback));
    }

    @Override
    public void getGiftOrders(int requestId, ServiceCallback<GiftOrdersMo> callback) {
        Shawshank shawshank = prepareShawshank(requestId);
        // No parameters reach this request: a new, empty GetGiftOrdersRequest is sent on every
        // call, so callers cannot narrow the result here.
        shawshank.asyncRequest(new ShawshankAsyncRequest<>(new GetGiftOrdersRequest(), GetGiftOrdersResponse.class, true, 1103, callback));
    }

    @Override
    public void execute(int requestId, GetGiftOrderRequest request, ServiceCallback<GiftOrderMo> callback) {
        Shawshank shawshank = prepareShawshank(requestId);
        // Shares its name with the other execute overloads; passing a GetGiftOrderRequest lands
        // here and sends 1104 with GetGiftOrderResponse.
        shawshank.asyncRequest(new ShawshankAsyncRequest<>(request, GetGiftOrderResponse.class, true, 1104, callback));
    }
}
