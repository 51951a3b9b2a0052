package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class MemberCardGradeMo extends BaseMo implements Serializable {
}
