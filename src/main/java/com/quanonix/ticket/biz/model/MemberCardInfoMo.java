package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class MemberCardInfoMo extends BaseMo implements Serializable {
}
