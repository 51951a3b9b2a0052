/*
 * Concrete BaseResponseEx subclass with MemberCardApplyPayMo as its type argument.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.MemberCardApplyPayMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class MemberCardApplyPayResponse extends BaseResponseEx<MemberCardApplyPayMo> {
}
