/*
 * Serializable seat entry; payments holds PaymentRequestMo items and is null until assigned.
 */
package com.quanonix.ticket.biz.requestMo;

import java.io.Serializable;
import java.util.List;

/**
 * One seat of a ticket order with the payments that cover it, in the order they apply.
 */
public class TicketRequestMo implements Serializable {

    public String seatId;

    public List<PaymentRequestMo> payments;
}
