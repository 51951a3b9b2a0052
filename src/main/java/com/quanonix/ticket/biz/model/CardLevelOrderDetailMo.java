/*
 * Detail of a card-level purchase order: ids, status, level name, validity, creation and expiry
 * times, price, warning, and the payment data as a BasePayMo.
 */
package com.quanonix.ticket.biz.model;

import com.quanonix.ticket.common.pay.model.BasePayMo;

import java.io.Serializable;

public class CardLevelOrderDetailMo extends BaseMo implements Serializable {

    public String orderId;

    public String orderType;

    public String orderStatus;

    public String levelName;

    public String validDate;

    public String createTime;

    /**
     * expireIn and expireDate are both Strings here, unlike the long expireIn of OrderMo and
     * LockSeatsMo.
     */
    public String expireIn;

    public String expireDate;

    public String price;

    public String warningInfo;

    public BasePayMo payInfo;
}
