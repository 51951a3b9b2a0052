/*
 * Declares the article screen for Mosby MVP. The presenter is attached to an ArticleView through
 * MvpBasePresenter, reads its input from the launching Intent, and drives the view to show an
 * article body, its URL, an error or the refresh state.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.content.Intent;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;

public interface ArticleContract {
    interface ArticleView extends MvpView {
        void showArticle(ArticleVo article);

        void showArticleUrl(String url);

        void refresh();

        void showError();

        /** The loading, content and error calls of the MVP view, under the screen's names. */
        void onLoadingChanged(boolean isLoading);

        void onRetry();

        void onError(Throwable e, boolean cancel);

        void onSuccess(Object vo);

        void setRefreshing(boolean isRefreshing);
    }

    abstract class ArticlePresenter extends MvpBasePresenter<ArticleView> {
        public abstract void onIntent(Intent intent);
    }
}
