/*
 * Handles the lifecycle of an article-list request for ArticleListPresenter. It shows a
 * non-cancelable loading dialog before the call and passes loaded ArticlesMo to the presenter. On
 * failure it dismisses the dialog and switches the page state to an error view, but only when no
 * page has been loaded yet.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.ArticlesMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

class ArticlesCallback implements ServiceCallback<ArticlesMo> {
    final ArticleListPresenter presenter;

    ArticlesCallback(ArticleListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
        DialogHelper.getInstance().showLoading(presenter.activity, TicketBaseApplication.getResString(R.string.loading_articles), false);
    }

    @Override
    public void onHit(boolean success, ArticlesMo data) {
        if (success) {
            onSuccess(data);
        }
    }

    @Override
    public void onSuccess(ArticlesMo data) {
        DialogHelper.getInstance().dismissLoading();
        presenter.onArticlesLoaded(data);
    }

    @Override
    public void onFail(int requestCode, int resultCode, String msg) {
        DialogHelper.getInstance().dismissLoading();
        // The error view is shown only when currentPage is zero or less. A failure while paging
        // beyond the first page dismisses the dialog and leaves the page state untouched.
        if (presenter.currentPage <= 0) {
            presenter.setLoading(false);

            LoginParamsBinder.configure(presenter.loadingState,
                    TicketApplication.getResString(R.string.system_error_tips), true, true, R.mipmap.net_work_error);
        }
    }
}
