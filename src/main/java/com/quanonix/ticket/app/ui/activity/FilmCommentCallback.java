/*
 * Receives the outcome of saving a film comment for FilmCommentActivity. A loading dialog opens
 * before the request and is dismissed on success or failure. Success then tells the activity the
 * comment was saved, and failure shows a toast.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonUtil;

class FilmCommentCallback implements ServiceCallback<BaseMo> {
    
    final FilmCommentActivity activity;
    
    FilmCommentCallback(FilmCommentActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onPreExecute() {
        DialogManager.getInstance().showLoading(activity, null, false);
    }
    
    @Override
    public void onHit(boolean success, BaseMo data) {
    }
    
    @Override
    public void onSuccess(BaseMo data) {
        DialogManager.getInstance().dismissLoading();
        // The request can finish after the user has left the screen, so a closing activity is not
        // asked to update.
        if (!activity.isFinishing()) {
            activity.onCommentSaved(activity.getString(R.string.comment_success));
        }
    }
    
    @Override
    public void onFail(int errorCode, int innerCode, String msg) {
        DialogManager.getInstance().dismissLoading();
        // A non-empty server message is shown as it is; otherwise the activity's own
        // commentFailTip is used.
        if (!CommonUtil.getInstance().isEmpty(msg)) {
            CommonUtil.getInstance().showToast(activity, msg);
        } else {
            CommonUtil.getInstance().showToast(activity, activity.commentFailTip);
        }
    }
}
