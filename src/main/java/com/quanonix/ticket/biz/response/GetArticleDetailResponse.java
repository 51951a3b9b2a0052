/*
 * Response type whose BaseResponseEx payload is one ArticleMo.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetArticleDetailResponse extends BaseResponseEx<ArticleMo> {
}
