/*
 * Turns one page of article models into ArticleExVo rows once, in the constructor, and flags the
 * final row. getArticles returns that same list on every call. A null model or null article list
 * gives an empty list, never null.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.biz.model.ArticlesMo;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of articles; the last article of the page is flagged.
 */
public class ArticlesVo extends BaseVo<ArticlesMo> {

    List<ArticleExVo> articles;

    public ArticlesVo(ArticlesMo mo) {
        super(mo);
        articles = new ArrayList<>();
        if (mo != null && mo.articleDetails != null) {
            for (ArticleMo articleMo : mo.articleDetails) {
                articles.add(new ArticleExVo(articleMo));
            }
            // Without this guard an empty page would make size() - 1 equal -1. With three
            // articles, only index 2 gets last = true.
            if (!articles.isEmpty()) {
                articles.get(articles.size() - 1).last = true;
            }
        }
    }

    public List<ArticleExVo> getArticles() {
        return articles;
    }
}
