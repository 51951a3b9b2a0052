package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class AccountPointRule extends BaseMo implements Serializable {
}
