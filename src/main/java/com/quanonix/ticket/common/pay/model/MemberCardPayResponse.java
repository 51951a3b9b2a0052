package com.quanonix.ticket.common.pay.model;

import com.quanonix.ticket.common.shawshank.BaseResponseEx;

/**
 * The answer to a card payment: the business code, and the paid order.
 */
public class MemberCardPayResponse extends BaseResponseEx<BasePayMo> {
}
