package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class OrderAboutBeginMo extends BaseMo implements Serializable {
}
