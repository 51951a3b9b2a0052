/*
 * BaseResponseEx over a List of MemberCardRecordMo, so its payload is a list rather than one
 * record.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.MemberCardRecordMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

import java.util.List;

public class MemberCarRecordsResponse extends BaseResponseEx<List<MemberCardRecordMo>> {
}
