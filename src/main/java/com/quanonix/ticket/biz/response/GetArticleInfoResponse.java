/*
 * Response type whose BaseResponseEx payload is one ArticleInfoExMo.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.ArticleInfoExMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetArticleInfoResponse extends BaseResponseEx<ArticleInfoExMo> {
}
