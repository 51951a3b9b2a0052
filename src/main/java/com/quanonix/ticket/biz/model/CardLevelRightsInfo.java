package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class CardLevelRightsInfo extends BaseMo implements Serializable {
}
