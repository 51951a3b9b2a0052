/*
 * Handles the comment-submit service call for a CommentPresenter by showing a "sending comment"
 * loading dialog first. Failure and success both dismiss it and show a toast. Success also clears
 * the subtitle, resets paging and releases the presenter.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;

class CommentSubmitCallback implements ServiceCallback<BaseMo> {
    final CommentPresenter presenter;

    CommentSubmitCallback(CommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
        DialogHelper.getInstance().showLoading(presenter.activity, TicketApplication.getResString(R.string.sending_comment), false);
    }

    @Override
    public void onHit(boolean success, BaseMo baseMo) {
        if (success) {
            onSuccess(baseMo);
        }
    }

    @Override
    public void onFail(int code, int subCode, String errorMsg) {
        DialogHelper.getInstance().dismissLoading();
        CommonHelper.getInstance().showToast(presenter.activity, "发生异常，评论失败");
    }

    @Override
    public void onSuccess(BaseMo baseMo) {
        DialogHelper.getInstance().dismissLoading();
        CommonHelper.getInstance().showToast(presenter.activity, "评论成功!");
        // Clearing the subtitle and setting currentPage to 0 drops paging state before release.
        // SubCommentsCallback replaces the list instead of appending whenever the page it receives
        // is not above 1.
        presenter.commentSource.setSubtitle(null);
        presenter.currentPage = 0;
        presenter.release();
    }

}
