/*
 * BaseResponseEx over a List of MemberCardMo; MemberCardResponse is the single-card counterpart.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

import java.util.List;

public class MemberCardListResponse extends BaseResponseEx<List<MemberCardMo>> {
}
