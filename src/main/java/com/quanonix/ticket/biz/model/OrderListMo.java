package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class OrderListMo extends BaseMo implements Serializable {
}
