/*
 * Points-based payment figures: credited goods price and ticket quantity, deductible amount,
 * amount still to pay, and points spent, all as Strings.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class Credit extends BaseMo implements Serializable {

    public String creditGoodsPrice;

    public String creditTicketQuantity;

    public String deductiblePrice;

    public String needToPayPrice;

    public String payPoints;
}
