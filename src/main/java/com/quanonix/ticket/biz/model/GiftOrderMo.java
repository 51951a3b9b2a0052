package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class GiftOrderMo extends BaseMo implements Serializable {
}
