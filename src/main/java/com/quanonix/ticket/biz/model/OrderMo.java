/*
 * One order in full: ids and status, cinema contact data, times, refund state, price parts,
 * pick-up codes, the ticket and goods parts, payment data and any card level bought.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class OrderMo extends BaseMo implements Serializable {

    public String orderId;

    public String orderStatus;

    public String orderType;

    public String orderCode;

    public String cinemaLinkId;

    public String cinemaName;

    public String cinemaAddress;

    public String cinemaPhoneNumber;

    public String servicePhone;

    /**
     * The three times are longs while every amount is a String.
     */
    public long createTime;

    public long expireIn;

    public long refundSuccessTime;

    public String refundFlag;

    /**
     * ticketPrice, goodsPrice and totalAmount are separate Strings; nothing here checks that the
     * parts add up to the total.
     */
    public String ticketPrice;

    public String goodsPrice;

    public String totalAmount;

    public String confirmationId;

    public String pickUpCode;

    public String pickUpPass;

    public String mobile;

    public String notice;

    public TicketOrderMo ticketInfo;

    public List<GoodMo> goodsInfos;

    public OrderPayMo payInfo;

    public CardLevelForSaleInfo levelInfo;
}
