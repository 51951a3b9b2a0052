package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class CardLevelGoodsMo extends BaseMo implements Serializable {
}
