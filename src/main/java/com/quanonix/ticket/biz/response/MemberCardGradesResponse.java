/*
 * BaseResponseEx over a List of MemberCardGradeMo, so its payload is a list rather than one grade.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.MemberCardGradeMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

import java.util.List;

public class MemberCardGradesResponse extends BaseResponseEx<List<MemberCardGradeMo>> {
}
