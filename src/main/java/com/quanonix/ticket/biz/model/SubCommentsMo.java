/*
 * One page of replies to a target given by id and type, with total count, current page and page
 * size.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class SubCommentsMo extends BaseMo implements Serializable {

    public String targetId;

    public String targetType;

    public int totalCount;

    public int currentPage;

    public int pageSize;

    public List<FilmCommentMo> subComments;
}
