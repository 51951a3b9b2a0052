/*
 * Response type whose BaseResponseEx payload is one GiftOrderStatusMo.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.GiftOrderStatusMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class ExchangeGiftResponse extends BaseResponseEx<GiftOrderStatusMo> {
}
