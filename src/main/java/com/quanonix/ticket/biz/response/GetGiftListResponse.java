/*
 * A concrete BaseResponseEx subclass that fixes the payload type to GiftListMo.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.GiftListMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetGiftListResponse extends BaseResponseEx<GiftListMo> {
}
