/*
 * Wraps a page of film comments from the model into FilmCommentVo objects, built once by the
 * constructor, and reads the film id, total count and page size straight from the model.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.FilmCommentListMo;
import com.quanonix.ticket.biz.model.FilmCommentMo;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 影评列表对应的vo
 */
public class FilmCommentListVo extends BaseVo<FilmCommentListMo>{

    private List<FilmCommentVo> filmCommentVos;

    public FilmCommentListVo(FilmCommentListMo mo) {
        super(mo);

        classifyFilm();
    }

    /**
     * filmCommentVos stays null, not empty, when the model or its comments are empty; empty
     * entries are skipped, and calling it again replaces the list.
     */
    public void classifyFilm() {
        if (!CommonHelper.getInstance().isEmpty3(mo)) {
            if (!CommonHelper.getInstance().isEmpty3(mo.comments)) {
                filmCommentVos = new ArrayList<>();
                for (FilmCommentMo filmCommentMo : mo.comments) {
                    if (!CommonHelper.getInstance().isEmpty3(filmCommentMo)) {
                        FilmCommentVo filmCommentVo = new FilmCommentVo(filmCommentMo);
                        filmCommentVos.add(filmCommentVo);
                    }
                }
            }
        }
    }

    public List<FilmCommentVo> getFilmCommentVos() {
        return filmCommentVos;
    }

    /**
     * These read mo without a null check, so a null model makes them throw.
     */
    public String getFilmId() {
        return this.mo.filmId;
    }

    public int getTotalCount() {
        return this.mo.totalCount;
    }

    public int getPageSize() {
        return this.mo.pageSize;
    }


}
