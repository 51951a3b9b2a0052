/*
 * Turns the result of an article fetch into updates on ArticleDetailPresenter's view, and touches
 * the view only while it is attached.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

class ArticleDetailCallback implements ServiceCallback<ArticleMo> {
    final ArticleDetailPresenter presenter;

    ArticleDetailCallback(ArticleDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
        if (presenter.isViewAttached()) {
            presenter.getView().refresh();
        }
    }

    /**
     * A successful hit is routed through onSuccess, so it renders the same way. An unsuccessful
     * hit is dropped without touching the view.
     */
    @Override
    public void onHit(boolean success, ArticleMo result) {
        if (success) {
            onSuccess(result);
        }
    }

    @Override
    public void onSuccess(ArticleMo result) {
        if (presenter.isViewAttached()) {
            // A null article falls back to showArticleUrl with null instead of building an
            // ArticleVo.
            if (result == null) {
                presenter.getView().showArticleUrl(null);
            } else {
                presenter.getView().showArticle(new ArticleVo(result));
            }
        }
    }

    @Override
    public void onFail(int code, int subCode, String errorMsg) {
        if (presenter.isViewAttached()) {
            presenter.getView().showError();
            // After the error state is shown, the error message itself is what gets passed to
            // showArticleUrl.
            presenter.getView().showArticleUrl(errorMsg);
        }
    }
}
