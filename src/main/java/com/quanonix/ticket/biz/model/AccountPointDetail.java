package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class AccountPointDetail extends BaseMo implements Serializable {
}
