/*
 * BaseResponseEx over one MemberCardMo, unlike MemberCardListResponse, which carries a list.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class MemberCardResponse extends BaseResponseEx<MemberCardMo> {
}
