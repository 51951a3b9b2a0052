package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class GiftListMo extends BaseMo implements Serializable {
}
