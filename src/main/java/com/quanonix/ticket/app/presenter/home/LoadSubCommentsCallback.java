/*
 * Applies a page of replies to the presenter. Every outcome ends the list's loading state. Success
 * appends the replies and decides whether more pages exist, and failure rolls the page counter
 * back.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.app.presenter.vModel.SubCommentsVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.SubCommentsMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

class LoadSubCommentsCallback implements ServiceCallback<SubCommentsMo> {
    final FilmSubCommentPresenter presenter;

    LoadSubCommentsCallback(FilmSubCommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void onHit(boolean hasNewData, SubCommentsMo cache) {
        presenter.stopLoading();
    }

    @Override
    public void onSuccess(SubCommentsMo response) {
        presenter.stopLoading();
        SubCommentsVo vo = new SubCommentsVo(response);
        if (vo.getComments().size() > 0) {
            presenter.comments.addAll(vo.getComments());
        }
        // A short page means it is the last one. For example, with pageSize 5, a page of 3 replies
        // turns off pull-to-load.
        if (vo.getComments().size() < presenter.pageSize) {
            if (presenter.listView != null) {
                presenter.listView.setPullLoadEnable(false);
            }
        }
        // Index 1 is the first reply after the parent at index 0, and it is marked again after
        // each page.
        if (presenter.comments.size() > 1) {
            presenter.comments.get(1).setFristSubComment(true);
        }
        DialogHelper.getInstance().dismissLoading();
    }

    @Override
    public void onFail(int errorCode, int bizCode, String bizMessage) {
        presenter.stopLoading();
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (presenter.currentPage > 1) {
            presenter.currentPage--;
        }
    }
}
