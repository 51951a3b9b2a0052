/*
 * Wraps one GetCouponsRequest and fills it one of two ways, chosen by constructor: from order
 * details or from a member card.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.GetCouponsRequest;

/**
 * Holds a coupon list query, either for an order (its seats and goods) or for a member card.
 */
public class GetCouponsRequestMo {

    private GetCouponsRequest getCouponsRequest = new GetCouponsRequest();

    /**
     * Order form: sets cinema, locked order, schedule id and key, price, seats and goods, leaving
     * cardNumber null.
     */
    public GetCouponsRequestMo(String cinemaLinkId, String lockOrderId, String scheduleId, String scheduleKey,
            String ticketPrice, String seatIds, String goodsParamsJson) {
        getCouponsRequest.cinemaLinkId = cinemaLinkId;
        getCouponsRequest.lockOrderId = lockOrderId;
        getCouponsRequest.scheduleId = scheduleId;
        getCouponsRequest.scheduleKey = scheduleKey;
        getCouponsRequest.ticketPrice = ticketPrice;
        getCouponsRequest.seatIds = seatIds;
        getCouponsRequest.goodsParamsJson = goodsParamsJson;
    }

    /**
     * Card form: sets only cinema and card number, so every order field stays null.
     */
    public GetCouponsRequestMo(String cinemaLinkId, String cardNumber) {
        getCouponsRequest.cinemaLinkId = cinemaLinkId;
        getCouponsRequest.cardNumber = cardNumber;
    }

    /**
     * Named like the wrapped type; returns the held request, not a copy.
     */
    public GetCouponsRequest getCouponsRequest() {
        return getCouponsRequest;
    }
}
