/*
 * Shows a sending dialog while a reply is posted. On success it clears the input and reloads the
 * list starting from the parent. On failure it shows a toast and keeps the typed text.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;

class SendCommentCallback implements ServiceCallback<BaseMo> {
    final FilmSubCommentPresenter presenter;

    SendCommentCallback(FilmSubCommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
        DialogHelper.getInstance().showLoading(presenter.activity, this.presenter.context.getResources().getString(R.string.sending_comment), Boolean.valueOf(false));
    }

    @Override
    public void onHit(boolean hasNewData, BaseMo cache) {
        // A cached hit only closes the dialog; the input and the list are left unchanged.
        DialogHelper.getInstance().dismissLoading();
    }

    @Override
    public void onSuccess(BaseMo response) {
        DialogHelper.getInstance().dismissLoading();
        CommonHelper.getInstance().showToast(this.presenter.activity, presenter.activity.getString(R.string.fill_comment_success));
        this.presenter.content.set("");
        // refresh clears comments and requests replies again, so the posted reply appears only if
        // the server includes it in the page that is loaded.
        this.presenter.refresh();
    }

    @Override
    public void onFail(int errorCode, int bizCode, String bizMessage) {
        CommonHelper.getInstance().showToast(this.presenter.activity, presenter.activity.getString(R.string.fill_comment_fail));
        DialogHelper.getInstance().dismissLoading();
    }
}
