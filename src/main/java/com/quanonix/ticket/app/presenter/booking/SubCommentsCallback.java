/*
 * Handles one page of sub-comments for a CommentPresenter: copies the page number, page size and
 * total count onto the presenter and derives the page count from them. It then replaces the list
 * for page 1 or below and appends for later pages. Refreshing is turned on while more pages
 * remain. On failure, refreshing is turned off.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.app.presenter.vModel.SubCommentsVo;
import com.quanonix.ticket.biz.model.SubCommentsMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

class SubCommentsCallback implements ServiceCallback<SubCommentsMo> {
    final CommentPresenter presenter;

    SubCommentsCallback(CommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void onHit(boolean success, SubCommentsMo subCommentsMo) {
        if (success) {
            onSuccess(subCommentsMo);
        }

    }

    @Override
    public void onSuccess(SubCommentsMo subCommentsMo) {
        // A null response or null comment list changes nothing, so the refreshing state stays as
        // it was.
        if (subCommentsMo != null && subCommentsMo.subComments != null) {
            SubCommentsVo subCommentsVo = new SubCommentsVo(subCommentsMo);
            presenter.currentPage = subCommentsVo.getCurrentPage();
            presenter.pageSize = subCommentsVo.getPageSize();
            presenter.replyCount = subCommentsVo.getTotalCount();
            // sortMode holds the page count rounded up: 25 replies at 10 per page gives 2 plus 1,
            // so 3, while 20 gives exactly 2. With a zero count or size it keeps its previous
            // value.
            if (presenter.replyCount > 0 && presenter.pageSize > 0) {
                // page count, rounded up
                CommentPresenter commentPresenter = presenter;
                int i = presenter.replyCount / presenter.pageSize;
                commentPresenter.sortMode = (presenter.replyCount % presenter.pageSize == 0 ? 0 : 1) + i;
            }
            // Page 1, or 0 after a submit reset, replaces the list, so a fresh load never stacks
            // onto old comments.
            if (presenter.currentPage > 1) {
                presenter.commentSource.appendComments(subCommentsVo.getComments());
            } else {
                presenter.commentSource.setComments(subCommentsVo.getComments());
            }
            // Refreshing stays on while pages remain: with 3 pages it is true on page 2 and false
            // on page 3.
            if (presenter.sortMode > presenter.currentPage) {
                presenter.commentSource.setRefreshing(true);
            } else {
                presenter.commentSource.setRefreshing(false);
            }
        }
    }

    @Override
    public void onFail(int code, int subCode, String errorMsg) {
        presenter.commentSource.setRefreshing(false);
    }
}
