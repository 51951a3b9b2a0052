/*
 * Renames ArticleVo's accessors for the list row and adds the column name and the last-row flag.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.ArticleMo;

/**
 * One article of a paged article list: the row shows its cover, title, column name and time, and
 * hides the divider under the last one.
 */
public class ArticleExVo extends ArticleVo {

    /**
     * Package-private and never set in this class, so it stays false until code in the same
     * package marks the last row.
     */
    boolean last;

    public ArticleExVo(ArticleMo mo) {
        super(mo);
    }

    public String getId() {
        return getArticleId();
    }

    public String getTitleImg() {
        return getImgUrl();
    }

    public String getTypeName() {
        // Resolved through ArticleTabItemVo.of, which rebuilds every column on each call. For
        // example, type 2 gives the goods text.
        return ArticleTabItemVo.of(String.valueOf(mo.articleType)).TEXT;
    }

    public String getTimeLabel() {
        return getBeginTime();
    }

    public boolean isLast() {
        return last;
    }
}
