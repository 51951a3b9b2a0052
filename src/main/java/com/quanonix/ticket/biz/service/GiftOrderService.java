/*
 * Pairs each builder with the abstract call that consumes its result: getGiftList takes the list
 * request, and each of the other three built requests matches one execute overload. getGiftOrders
 * needs no request object at all. The builders keep no state and return a fresh request on every
 * call.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.GiftListMo;
import com.quanonix.ticket.biz.model.GiftMo;
import com.quanonix.ticket.biz.model.GiftOrderMo;
import com.quanonix.ticket.biz.model.GiftOrderStatusMo;
import com.quanonix.ticket.biz.model.GiftOrdersMo;
import com.quanonix.ticket.biz.request.ExchangeGiftRequest;
import com.quanonix.ticket.biz.request.GetGiftDetailRequest;
import com.quanonix.ticket.biz.request.GetGiftListRequest;
import com.quanonix.ticket.biz.request.GetGiftOrderRequest;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * Point gifts: the gifts of a cinema, a gift's detail, exchanging points for a gift, and the gift
 * orders. The build methods make the request that execute or getGiftList then sends.
 */
public abstract class GiftOrderService extends ShawshankService {

    public abstract void getGiftList(int requestId, GetGiftListRequest request, ServiceCallback<GiftListMo> callback);

    /**
     * Takes no request argument, unlike the other gift calls.
     */
    public abstract void getGiftOrders(int requestId, ServiceCallback<GiftOrdersMo> callback);

    /**
     * The overload is chosen at compile time from the static type of the request argument, so the
     * return type of each builder selects the matching execute.
     */
    public abstract void execute(int requestId, GetGiftDetailRequest request, ServiceCallback<GiftMo> callback);

    /**
     * An exchange answers with a GiftOrderStatusMo, while reading an order by id yields a
     * GiftOrderMo.
     */
    public abstract void execute(int requestId, ExchangeGiftRequest request, ServiceCallback<GiftOrderStatusMo> callback);

    public abstract void execute(int requestId, GetGiftOrderRequest request, ServiceCallback<GiftOrderMo> callback);

    /**
     * Sets only cinemaLinkId; the other fields of the request stay at their defaults.
     */
    public GetGiftListRequest buildGiftListRequest(String cinemaLinkId) {
        GetGiftListRequest request = new GetGiftListRequest();
        request.cinemaLinkId = cinemaLinkId;
        return request;
    }

    public GetGiftDetailRequest buildGiftDetailQuery(String giftId) {
        GetGiftDetailRequest request = new GetGiftDetailRequest();
        request.giftId = giftId;
        return request;
    }

    /**
     * giftRev is the gift's version as last read, so the server can refuse a gift that changed
     * meanwhile.
     */
    public ExchangeGiftRequest buildExchangeRequest(String giftId, String giftRev, String cinemaLinkId, String mobile) {
        ExchangeGiftRequest request = new ExchangeGiftRequest();
        request.giftId = giftId;
        request.giftRev = giftRev;
        request.cinemaLinkId = cinemaLinkId;
        request.mobile = mobile;
        return request;
    }

    /**
     * orderId is copied as given, with no check for null or empty.
     */
    public GetGiftOrderRequest buildOrderQuery(String orderId) {
        GetGiftOrderRequest request = new GetGiftOrderRequest();
        request.orderId = orderId;
        return request;
    }
}
