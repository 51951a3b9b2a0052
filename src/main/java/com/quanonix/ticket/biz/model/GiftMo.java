package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class GiftMo extends BaseMo implements Serializable {
}
