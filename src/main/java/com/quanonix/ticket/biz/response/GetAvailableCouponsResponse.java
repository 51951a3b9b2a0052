/*
 * Response type whose BaseResponseEx payload is a list of OnlineCouponMo entries.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

import java.util.List;

public class GetAvailableCouponsResponse extends BaseResponseEx<List<OnlineCouponMo>> {
}
