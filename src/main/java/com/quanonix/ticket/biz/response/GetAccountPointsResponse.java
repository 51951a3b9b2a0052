/*
 * Response type whose BaseResponseEx payload is one AccountPointsMo.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.AccountPointsMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetAccountPointsResponse extends BaseResponseEx<AccountPointsMo> {
}
