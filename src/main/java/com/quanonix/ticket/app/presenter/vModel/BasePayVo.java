/*
 * Exposes the fields of a payment result model, such as order, method, type, result and card link,
 * for the pay flow.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.common.pay.model.BasePayMo;

public class BasePayVo extends BaseVo<BasePayMo> {

    public BasePayVo(BasePayMo basePayMo) {
        super(basePayMo);
    }

    /**
     * 订单id
     * @return
     */
    public String getOrderId(){
        // Each getter returns the model field as it is, with no fallback value.
        return mo.orderId;
    }

    /**
     * 付款方式
     * @return
     */
    public String getPayMethod(){
        return mo.payMethod;
    }

    /**
     * 支付方式
     * @return
     */
    public String getType(){
        return mo.type;
    }

    /**
     * 支付结果
     * @return
     */
    public String getResult(){
        return mo.result;
    }

    /**
     * 支付对应的卡号
     * @return
     */
    public String getCardNumber(){
        return mo.cardNumber;
    }

    /**
     * 支付对应的影院关联卡id
     * @return
     */
    public String getCardCinemaLinkId(){
        return mo.cardCinemaLinkId;
    }
}
