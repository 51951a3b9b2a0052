package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class PayToolMo extends BaseMo implements Serializable {
}
