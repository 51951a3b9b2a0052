/*
 * Response type whose BaseResponseEx payload is a BasePayMo from the pay package.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class CreateLevelGoodsOrderResponse extends BaseResponseEx<BasePayMo> {
}
