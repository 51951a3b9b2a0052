package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class TicketOrderMo extends BaseMo implements Serializable {
}
