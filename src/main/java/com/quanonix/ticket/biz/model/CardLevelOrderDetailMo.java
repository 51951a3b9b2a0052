package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class CardLevelOrderDetailMo extends BaseMo implements Serializable {
}
