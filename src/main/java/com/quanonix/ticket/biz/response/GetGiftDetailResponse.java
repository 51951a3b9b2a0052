/*
 * Gives BaseResponseEx a concrete class whose type argument is GiftMo.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.GiftMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetGiftDetailResponse extends BaseResponseEx<GiftMo> {
}
