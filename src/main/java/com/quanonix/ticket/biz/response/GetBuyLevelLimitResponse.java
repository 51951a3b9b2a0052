/*
 * Response type whose BaseResponseEx payload is one BuyLevelLimitMo.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.BuyLevelLimitMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetBuyLevelLimitResponse extends BaseResponseEx<BuyLevelLimitMo> {
}
