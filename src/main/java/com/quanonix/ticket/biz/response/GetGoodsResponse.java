/*
 * A named response class: BaseResponseEx with GoodsMo as its type argument.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetGoodsResponse extends BaseResponseEx<GoodsMo> {
}
