package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class ActivityDetailMo extends BaseMo implements Serializable {
}
