/*
 * Read-only view over an OrderPayMo held in the base class's mo field: each getter returns one
 * payment-result field unchanged, with no conversion or null handling.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.OrderPayMo;

public class OrderPayVo extends BaseVo<OrderPayMo> {
    public OrderPayVo(OrderPayMo mo) {
        super(mo);
    }

    /**
     * 订单Id
     */
    public String getOrderId() {
        return mo.orderId;
    }

    /**
     * 支付方式
     */
    public String getPayMethod() {
        return mo.payMethod;
    }

    /**
     * 支付类型
     */
    public String getType() {
        return mo.type;
    }

    /**
     * 支付结果
     */
    public String getResult() {
        return mo.result;
    }

    public String getCardNumber(){
        return mo.cardNumber;
    }

    public String getCardCinemaLinkId() {
        return mo.cardCinemaLinkId;
    }

    /**
     * This and the next two getters read the card-prefixed model fields cardPointDiscount,
     * cardUpgradePolicyCd and cardGradeType.
     */
    public String getPointDiscount() {
        return mo.cardPointDiscount;
    }

    public String getUpgradePolicyCd() {
        return mo.cardUpgradePolicyCd;
    }

    public String getCardGradeType() {
        return mo.cardGradeType;
    }
}
