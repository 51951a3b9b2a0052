package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class AccountExtendMo extends BaseMo implements Serializable {
}
