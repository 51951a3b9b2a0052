/*
 * Drives the delete-comment request for FilmCommentActivity. A loading dialog labelled with the
 * delete text opens first. Success toasts, hides the dialog and finishes the activity with a
 * result. Failure toasts a fixed message and logs the server message.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.log.LogUtil;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonUtil;

class FilmCommentDeleteCallback implements ServiceCallback<BaseMo> {
    
    final FilmCommentActivity activity;
    
    FilmCommentDeleteCallback(FilmCommentActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onFail(int errorCode, int innerCode, String bizMessage) {
        // The user always sees the fixed failure string; bizMessage reaches only the debug log
        // below.
        CommonUtil.getInstance().showToast(activity,
                activity.getString(R.string.delete_comment_fail));
        LogUtil.debug(FilmCommentActivity.TAG,
                "removeSubComment-->onFail:bizMessage=" + bizMessage);
        DialogManager.getInstance().dismissLoading();
    }
    
    @Override
    public void onHit(boolean success, BaseMo data) {
        // onHit only hides the dialog: it shows no toast and does not finish the activity.
        DialogManager.getInstance().dismissLoading();
    }
    
    @Override
    public void onPreExecute() {
        DialogManager.getInstance().showLoading(activity,
                activity.getString(R.string.delete_comment),
                false);
    }
    
    @Override
    public void onSuccess(BaseMo result) {
        CommonUtil.getInstance().showToast(activity,
                activity.getString(R.string.delete_comment_success));
        DialogManager.getInstance().dismissLoading();
        activity.finishWithResult();
    }
}
