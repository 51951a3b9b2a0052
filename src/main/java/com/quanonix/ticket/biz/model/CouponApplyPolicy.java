package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class CouponApplyPolicy extends BaseMo implements Serializable {
}
