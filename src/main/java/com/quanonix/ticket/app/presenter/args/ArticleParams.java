/*
 * Holds an article id, a thumbnail URL and an article view object. Only articleVo names its extra
 * key, and ArticleIntentBuilder uses that same key.
 */
package com.quanonix.ticket.app.presenter.args;

import com.quanonix.ticket.annotation.ExtraKey;
import com.quanonix.ticket.annotation.IntentData;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;

@IntentData
public class ArticleParams {
    public String articleId;
    public String thumbUrl;
    @ExtraKey(value = "com.quanonix.data.ARTICLE_VO")
    public ArticleVo articleVo;
}
