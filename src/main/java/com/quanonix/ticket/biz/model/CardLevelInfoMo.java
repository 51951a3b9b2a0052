package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class CardLevelInfoMo extends BaseMo implements Serializable {
}
