/*
 * Request for the mixed-pay goods order API. API_NAME, VERSION and NEED_LOGIN are ordinary
 * instance fields set on each object, and the order data is passed as strings, with goods as a
 * JSON string.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.model.InvoiceInfo;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class CreateGoodsOrderRequest extends BaseRequest {

    public String API_NAME = "ykse.order.createGoodsOrderSupportMixpay";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = true;

    public String cinemaLinkId;

    public String mobile;

    public String goodsParamsJson;

    public String privilegeId;

    /**
     * 最终需要支付的金额
     */
    public String totalPrice;

    public String goodsPayMethod;

    /**
     * 发票信息
     */
    public InvoiceInfo invoiceInfo;
}
