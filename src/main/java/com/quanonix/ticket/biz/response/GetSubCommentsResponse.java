/*
 * A named response class that fixes BaseResponseEx's type argument to SubCommentsMo.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.SubCommentsMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetSubCommentsResponse extends BaseResponseEx<SubCommentsMo> {
}
