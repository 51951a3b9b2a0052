/*
 * Result of a card order: status, a tip message, the amount and the card's detail.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class GetCardOrderMo extends BaseMo implements Serializable {

    public String orderStatus;

    public String tipMessage;

    public String amount;

    public MemberCardMo cardDetail;
}
