/*
 * Concrete BaseResponseEx subclass whose type argument is CardLevelGoodsMo; it adds no members.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.CardLevelGoodsMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetLevelGoodsResponse extends BaseResponseEx<CardLevelGoodsMo> {
}
