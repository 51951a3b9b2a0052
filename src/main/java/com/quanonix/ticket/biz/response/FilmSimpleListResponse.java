/*
 * Response type whose BaseResponseEx payload is a list of FilmSimpleMo entries.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

import java.util.List;

public class FilmSimpleListResponse extends BaseResponseEx<List<FilmSimpleMo>> {
}
