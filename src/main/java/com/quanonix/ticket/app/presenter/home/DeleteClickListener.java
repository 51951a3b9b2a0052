/*
 * Forwards a delete tap on a list row to the presenter, which asks for confirmation before any
 * request is sent.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;

class DeleteClickListener implements AdapterItemListener {
    final FilmSubCommentPresenter presenter;

    DeleteClickListener(FilmSubCommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(int position) {
        presenter.confirmDeleteComment(position);
    }
}
