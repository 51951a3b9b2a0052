/*
 * Handles the comment-list request for FilmCommentListActivity. A loading dialog opens first. Each
 * outcome stops the load-more state, then either hands the activity a FilmCommentListVo built from
 * the response or reports an error built from noCommentText, and closes the dialog.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentListVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.FilmCommentListMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonUtil;

class FilmCommentListDataCallback implements ServiceCallback<FilmCommentListMo> {
    
    final FilmCommentListActivity activity;
    
    FilmCommentListDataCallback(FilmCommentListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onPreExecute() {
        DialogManager.getInstance().showLoading(activity,
                activity.getResources().getString(R.string.loading_comment_list), false);
    }
    
    @Override
    public void onHit(boolean success, FilmCommentListMo data) {
        activity.stopLoadMore();
        // When success is false the data is ignored and the error state is shown in place of a
        // list.
        if (success) {
            FilmCommentListVo filmCommentListVo = new FilmCommentListVo(data);
            activity.onCommentsLoaded(filmCommentListVo);
        } else {
            activity.showLoadError(new Exception(activity.noCommentText), false);
        }

        DialogManager.getInstance().dismissLoading();
    }
    
    @Override
    public void onSuccess(FilmCommentListMo data) {
        activity.stopLoadMore();
        final FilmCommentListVo filmCommentListVo = new FilmCommentListVo(data);
        activity.onCommentsLoaded(filmCommentListVo);
        DialogManager.getInstance().dismissLoading();
    }
    
    @Override
    public void onFail(int errorCode, int internalCode, String msg) {
        // Here the dialog is dismissed first, whereas the success paths dismiss it only after the
        // list is updated.
        DialogManager.getInstance().dismissLoading();
        activity.stopLoadMore();
        if (!CommonUtil.getInstance().isEmpty(msg)) {
            CommonUtil.getInstance().showToast(activity, msg);
        }
        // Runs whether or not a toast was shown, so every failure reaches showLoadError with
        // noCommentText.
        activity.showLoadError(new Exception(activity.noCommentText), false);
    }
}
