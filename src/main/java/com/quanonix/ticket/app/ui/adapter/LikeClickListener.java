/*
 * Handles a tap on a comment's like button. It acts only when the adapter's activity implements
 * CommentActionListener. For a comment already liked it only shows a toast. Otherwise it bumps the
 * count, marks the comment liked and repaints the icon, then passes the comment to the activity's
 * likeComment.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.ui.callback.CommentActionListener;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.widget.IconfontTextView;

class LikeClickListener implements View.OnClickListener {
    final FilmCommentVo comment;
    final TextView likeCountView;
    final IconfontTextView likeIcon;
    final FilmCommentAdapter holder;

    LikeClickListener(FilmCommentAdapter holder, FilmCommentVo comment, TextView likeCountView, IconfontTextView likeIcon) {
        this.holder = holder;
        this.comment = comment;
        this.likeCountView = likeCountView;
        this.likeIcon = likeIcon;
    }

    @Override
    public void onClick(View v) {
        if (holder.activity instanceof CommentActionListener) {
            // getLikeStatus reads as a boolean, while setLikeStatus below takes the int 1.
            if (comment.getLikeStatus()) {
                CommonHelper.getInstance().showToast(holder.activity, "您已赞过啦");
            } else {
                // The count view and icon update before the activity is told, so the screen
                // changes right away.
                likeCountView.setText(comment.incrementLikeCount());
                comment.setLikeStatus(1);
                // FilmCommentAdapter repaints the icon and count from the new status.
                holder.updateLikeView(likeIcon, likeCountView, comment.getLikeStatus());
                ((CommentActionListener) holder.activity).likeComment(comment);
            }
        }
    }
}
