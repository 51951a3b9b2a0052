/*
 * Pairs a film comment with the film it belongs to. FilmCommentIntentBuilder writes filmComment
 * under "filmCommentVo" and film under "film", the key named in its annotation.
 */
package com.quanonix.ticket.app.presenter.args;

import com.quanonix.ticket.annotation.ExtraKey;
import com.quanonix.ticket.annotation.IntentData;
import com.quanonix.ticket.annotation.IntentIgnore;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

@IntentData
public class FilmCommentParams {
    @IntentIgnore
    public FilmCommentVo filmComment;
    @ExtraKey(value = "film")
    public FilmSimpleVo film;

}
