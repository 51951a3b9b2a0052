/*
 * Page of film comments for filmId, with the page size and total count carried beside the comment
 * list.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class FilmCommentListMo extends BaseMo implements Serializable{

    public String filmId;

    public int pageSize;

    public int totalCount;

    public List<FilmCommentMo> comments;
}
