/*
 * Handles the article-info service call for a CommentPresenter by showing a loading dialog before
 * the request and dismissing it when a result or failure arrives. A non-null result is wrapped in
 * an ArticleInfoExVo and handed to the presenter's comment source, and the item view selector is
 * marked not empty. A null result marks the selector empty. A failure shows the system-error tip
 * and network-error image on the selector instead.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.home.LoginParamsBinder;
import com.quanonix.ticket.app.presenter.vModel.ArticleInfoExVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.ArticleInfoExMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * Reads the presenter's activity and commentSource directly, so it must be created with a
 * presenter whose fields are already set.
 */
class ArticleInfoCallback implements ServiceCallback<ArticleInfoExMo> {

    final CommentPresenter presenter;

    ArticleInfoCallback(CommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
        DialogHelper.getInstance().showLoading(presenter.activity, "", false);
    }

    @Override
    public void onHit(boolean success, ArticleInfoExMo articleInfoExMo) {
        if (success) {
            onSuccess(articleInfoExMo);
        }
    }

    @Override
    public void onFail(int code, int subCode, String errorMsg) {
        DialogHelper.getInstance().dismissLoading();
        // The failure path reuses the selector's empty-state view to show a system error tip with
        // the network-error image.
        LoginParamsBinder.configure(presenter.commentSource.getItemViewSelector(), TicketApplication.getResString(R.string.system_error_tips), true, true, R.mipmap.net_work_error);
    }

    @Override
    public void onSuccess(ArticleInfoExMo articleInfoExMo) {
        DialogHelper.getInstance().dismissLoading();
        // A null response counts as "no article": the selector goes to its empty state rather than
        // keeping old data.
        if (articleInfoExMo != null) {
            presenter.commentSource.setArticleInfo(new ArticleInfoExVo(articleInfoExMo));
            presenter.commentSource.getItemViewSelector().setEmpty(false);
        } else {
            presenter.commentSource.getItemViewSelector().setEmpty(true);
        }
    }
}
