/*
 * Payment data of an order: the BasePayMo fields plus card point discount, upgrade policy code and
 * grade type.
 */
package com.quanonix.ticket.biz.model;

import com.quanonix.ticket.common.pay.model.BasePayMo;

import java.io.Serializable;

public class OrderPayMo extends BasePayMo implements Serializable {

    public String cardPointDiscount;

    public String cardUpgradePolicyCd;

    public String cardGradeType;
}
