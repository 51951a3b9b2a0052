/*
 * Concrete response class binding BaseResponseEx's type parameter to GiftOrderMo.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.GiftOrderMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetGiftOrderResponse extends BaseResponseEx<GiftOrderMo> {
}
