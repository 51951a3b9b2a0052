/*
 * Response type whose BaseResponseEx payload is a plain BaseMo.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class CancelOrderResponse extends BaseResponseEx<BaseMo> {
}
