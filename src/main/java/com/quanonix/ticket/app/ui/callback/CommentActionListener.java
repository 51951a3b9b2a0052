package com.quanonix.ticket.app.ui.callback;

import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;

/**
 * Told when the user has liked a comment, to send the like.
 */
public interface CommentActionListener {

    void likeComment(FilmCommentVo comment);
}
