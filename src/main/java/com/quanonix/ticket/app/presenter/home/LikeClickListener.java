/*
 * Forwards a like tap on a list row to the presenter, which ignores out-of-range positions and
 * comments already liked.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;

class LikeClickListener implements AdapterItemListener {
    final FilmSubCommentPresenter presenter;

    LikeClickListener(FilmSubCommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(int position) {
        presenter.likeComment(position);
    }
}
