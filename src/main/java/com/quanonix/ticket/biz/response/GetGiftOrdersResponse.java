/*
 * Pins BaseResponseEx to GiftOrdersMo as a named, non-generic response class.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.GiftOrdersMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetGiftOrdersResponse extends BaseResponseEx<GiftOrdersMo> {
}
