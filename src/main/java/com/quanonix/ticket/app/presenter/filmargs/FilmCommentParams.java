/*
 * Holds the film comment that FilmCommentBridge moves through Intents.
 */
package com.quanonix.ticket.app.presenter.filmargs;

import com.quanonix.ticket.annotation.IntentData;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;

@IntentData
public class FilmCommentParams {
	public FilmCommentVo filmComment;
}
