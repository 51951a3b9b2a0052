package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class MemberCardApplyPayMo extends BaseMo implements Serializable {
}
