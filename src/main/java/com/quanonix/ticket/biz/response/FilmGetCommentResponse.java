/*
 * Response type whose BaseResponseEx payload is one FilmCommentMo.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.FilmCommentMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class FilmGetCommentResponse extends BaseResponseEx<FilmCommentMo> {
}
