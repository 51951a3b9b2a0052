/*
 * Wraps a SubCommentsMo, turning each sub-comment into a FilmCommentVo and reading paging fields
 * straight from the model.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.FilmCommentMo;
import com.quanonix.ticket.biz.model.SubCommentsMo;

import java.util.ArrayList;
import java.util.List;

public class SubCommentsVo {
    private SubCommentsMo source;
    List<FilmCommentVo> comments;

    public SubCommentsVo(SubCommentsMo subCommentsMo) {
        source = subCommentsMo;
        // comments is always a list, empty when the model or its subComments is null.
        comments = new ArrayList();
        if (subCommentsMo != null && subCommentsMo.subComments != null) {
            for (FilmCommentMo filmCommentMo : subCommentsMo.subComments) {
                comments.add(new FilmCommentVo(filmCommentMo));
            }
        }
    }

    /**
     * These getters read source directly, so a null model accepted by the constructor makes each
     * of them throw NullPointerException.
     */
    public String getTargetId() {
        return source.targetId;
    }

    public String getTargetType() {
        return source.targetType;
    }

    public int getTotalCount() {
        return source.totalCount;
    }

    public int getCurrentPage() {
        return source.currentPage;
    }

    public int getPageSize() {
        return source.pageSize;
    }

    public List<FilmCommentVo> getComments() {
        return comments;
    }
}
