/*
 * Pairs a cinema link id with a card number, both null until set.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * Description MemberCardBind model
 *
 */
public class MemberCardBindMo extends BaseMo implements Serializable {

    public String cinemaLinkId;

    public String cardNumber;

}
