/*
 * Response whose business payload is typed as FilmDetailMo through BaseResponseEx's generic
 * parameter.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.FilmDetailMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

/**
 * 电影详情的返回值
 */

public class FilmDetailResponse extends BaseResponseEx<FilmDetailMo> {

    public FilmDetailResponse() {
    }
}
