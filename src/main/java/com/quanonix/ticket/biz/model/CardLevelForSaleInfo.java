package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class CardLevelForSaleInfo extends BaseMo implements Serializable {
}
