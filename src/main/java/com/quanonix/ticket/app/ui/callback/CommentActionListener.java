package com.quanonix.ticket.app.ui.callback;

import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;

/**
 * Told when the user's like of a comment has changed.
 */
public interface CommentActionListener {

    void onLikeChanged(FilmCommentVo comment);
}
