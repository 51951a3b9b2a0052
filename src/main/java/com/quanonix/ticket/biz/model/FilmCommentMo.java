/*
 * One comment or sub-comment with author details, counts and flags for the current viewer.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class FilmCommentMo implements Serializable {

    /**
     * Constants naming comment kinds; no field in this class is typed against them or checked
     * against them.
     */
    public static final String FILM_COMMENT = "FILM_COMMENT";

    public static final String SUB_COMMENT = "SUB_COMMENT";

    public static final String ARTICLE = "ARTICLE";

    /**
     * The string fields start as empty strings rather than null, so readers can use them without
     * null checks; the int and boolean fields start at 0 or false.
     */
    public String commentId = "";

    public String targetId = "";

    public String subCommentId = "";

    public String rate = "";

    public String content = "";

    public String createTime = "";

    public String accountMobile = "";

    public String headImgUrl = "";

    public String nickname = "";

    public String accountName = "";

    public int likeCount;

    public int subCommentCount;

    public boolean canEdit;

    public boolean owner;

    public int likeStatus;


}
