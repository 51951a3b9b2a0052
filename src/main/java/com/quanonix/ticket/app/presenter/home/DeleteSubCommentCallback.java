/*
 * Tracks one sub-comment delete request for the row at position. While it runs, a loading dialog
 * is shown. On success, that row is removed from the observable comments list so the bound list
 * redraws. On failure, a toast is shown and a debug line is logged. The dialog and toasts appear
 * only while the presenter has an activity, but the dialog is dismissed on every outcome.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;

class DeleteSubCommentCallback implements ServiceCallback<BaseMo> {
    final int position;
    final FilmSubCommentPresenter presenter;

    DeleteSubCommentCallback(FilmSubCommentPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onPreExecute() {
        if (presenter.activity != null) {
            DialogHelper.getInstance().showLoading(presenter.activity,
                    presenter.context.getResources().getString(R.string.delete_comment), Boolean.valueOf(false));
        }
    }

    @Override
    public void onHit(boolean hasNewData, BaseMo cache) {
        // A cached hit only closes the dialog and leaves the row in the list.
        DialogHelper.getInstance().dismissLoading();
    }

    @Override
    public void onSuccess(BaseMo response) {
        // position was captured when the delete was confirmed, so this removes that index of
        // comments as the list stands now.
        presenter.comments.remove(position);
        if (this.presenter.activity != null) {
            CommonHelper.getInstance().showToast(this.presenter.activity, this.presenter.activity.getString(R.string.delete_comment_success));
        }
        DialogHelper.getInstance().dismissLoading();
    }

    @Override
    public void onFail(int errorCode, int bizCode, String bizMessage) {
        if (this.presenter.activity != null) {
            CommonHelper.getInstance().showToast(this.presenter.activity, this.presenter.activity.getString(R.string.delete_comment_fail));
        }
        Logger.debug(FilmSubCommentPresenter.TAG, "removeSubComment-->onFail:bizMessage=" + bizMessage);
        DialogHelper.getInstance().dismissLoading();
    }
}
