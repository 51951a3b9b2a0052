/*
 * Gives BaseResponseEx<OrderListMo> a concrete class with no added members.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.OrderListMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class PaidOrdersResponse extends BaseResponseEx<OrderListMo> {
}
