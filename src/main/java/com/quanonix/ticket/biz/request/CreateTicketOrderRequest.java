package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.model.InvoiceInfo;
import com.quanonix.ticket.common.shawshank.BaseRequest;

/**
 * Request for the mixed-pay ticket order API, carrying schedule, ticket, goods and privilege data
 * as strings plus optional invoice details.
 */
public class CreateTicketOrderRequest extends BaseRequest {

    public String API_NAME = "ykse.order.createTicketOrderSupportMixpay";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = true;

    public String cinemaLinkId;

    public String mobile;

    public String tickets;

    public String scheduleId;

    public String scheduleKey;

    public String goodsParamsJson;

    public String privilegeId;

    /**
     * 最终需要支付的金额
     */
    public String totalPrice;

    public String goodsPayMethod;

    /**
     * Stays null unless set, and is sent alongside scheduleId and scheduleKey.
     */
    public String lockOrderId;

    /**
     * 发票信息
     */
    public InvoiceInfo invoiceInfo;
}
