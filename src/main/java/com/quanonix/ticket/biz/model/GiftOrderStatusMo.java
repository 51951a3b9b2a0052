package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class GiftOrderStatusMo extends BaseMo implements Serializable {
}
