/*
 * Concrete response type: BaseResponseEx parameterised with MemberCardInfoMo, with no added
 * members.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.MemberCardInfoMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetMemberCardInfoResponse extends BaseResponseEx<MemberCardInfoMo> {
}
