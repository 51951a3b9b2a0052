package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class AccountMo extends BaseMo implements Serializable {
}
