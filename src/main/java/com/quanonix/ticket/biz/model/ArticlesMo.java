/*
 * One page of articles with the paging counters: current page, total count and total pages.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class ArticlesMo extends BaseMo implements Serializable {

    public int currentPage;

    public int totalCount;

    public int totalPage;

    public List<ArticleMo> articleDetails;
}
