/*
 * Response type whose BaseResponseEx payload is one AccountExtendMo.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetAccountExtendResponse extends BaseResponseEx<AccountExtendMo> {
}
