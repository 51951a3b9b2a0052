/*
 * Article record on top of BaseMo. Every field is public with no default, so unset strings stay
 * null, articleType starts at 0 and useH5 starts false.
 */
package com.quanonix.ticket.biz.model;

public class ArticleMo  extends BaseMo{
    public String articleId;

    public String articleName;

    public int articleType;

    public String articleImg;

    public String articleFlag;

    public String briefing;

    public String title;

    public String slogans;

    public String rule;

    public String content;

    public String imgUrl;

    public String beginTime;

    public String endTime;

    public boolean useH5;

    public String h5Url;

    public String author;
}
