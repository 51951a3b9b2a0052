/*
 * Builds a GetAvailableCouponsRequest asking which online coupons apply to a purchase. It carries
 * the cinema id, an optional one-element JSON tickets list describing film code, version, price
 * and count, and the goods JSON passed through unchanged.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.GetAvailableCouponsRequest;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.JsonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetAvailableOnlineCouponsRequestMo implements Serializable {

    private GetAvailableCouponsRequest getAvailableCouponsRequest = new GetAvailableCouponsRequest();

    public GetAvailableOnlineCouponsRequestMo(String cinemaLinkId, String filmCode, String filmVersion, String count, String ticketPrice, String groupParams) {
        getAvailableCouponsRequest.cinemaLinkId = cinemaLinkId;
        // Without a film code the tickets field is left unset, so filmVersion, ticketPrice and
        // count are ignored and only the goods JSON describes the purchase.
        if (!CommonHelper.getInstance().isEmpty3(filmCode)) {
            Tickets tickets = new Tickets();
            tickets.filmCode = filmCode;
            tickets.filmVersion = filmVersion;
            tickets.ticketPrice = ticketPrice;
            tickets.count = count;
            List<Tickets> ticketsList = new ArrayList<Tickets>();
            ticketsList.add(tickets);
            getAvailableCouponsRequest.tickets = JsonUtil.toJsonString(ticketsList);
        }
        getAvailableCouponsRequest.goodsList = groupParams;
    }

    public GetAvailableCouponsRequest getRequest() {
        return getAvailableCouponsRequest;
    }

    /**
     * This inner class exists only as the shape of each tickets JSON entry; all four values stay
     * strings exactly as received.
     */
    private class Tickets implements Serializable {
        public String filmCode;

        public String filmVersion;

        public String ticketPrice;

        public String count;
    }
}
