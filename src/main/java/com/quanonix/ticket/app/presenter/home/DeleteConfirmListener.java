/*
 * Dialog callback that remembers the tapped row's position. Confirming starts the sub-comment
 * delete for that row, and cancelling does nothing.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;

class DeleteConfirmListener implements OrderInfoCallbackMarker {
    final FilmSubCommentPresenter presenter;
    final int position;

    DeleteConfirmListener(FilmSubCommentPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        presenter.deleteSubComment(position);
    }

    @Override
    public void onCancel() {
    }
}
