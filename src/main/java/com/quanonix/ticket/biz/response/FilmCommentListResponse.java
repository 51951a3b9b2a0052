/*
 * Response type whose BaseResponseEx payload is one FilmCommentListMo.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.FilmCommentListMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class FilmCommentListResponse extends BaseResponseEx<FilmCommentListMo> {
}
