package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class InvoiceInfo extends BaseMo implements Serializable {
}
