/*
 * Bean for a film and a comment on it. FilmIntentBuilder sends them as the extras "film" and
 * "comment".
 */
package com.quanonix.ticket.app.presenter.args;

import com.quanonix.ticket.annotation.IntentData;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

@IntentData
public class FilmParams {

    public FilmSimpleVo film;
    public FilmCommentVo comment;

}
