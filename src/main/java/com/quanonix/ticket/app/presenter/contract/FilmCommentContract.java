/*
 * Defines the film comment screen on data binding. The view model is bound to a view and to a
 * film, loads comments a page at a time, submits new comments and refreshes. The view keeps the
 * comment list, the article info, the subtitle and the refreshing flag for layouts. Results come
 * back through setComments for a fresh list and appendComments for later pages. Errors arrive as
 * text through showError.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.databinding.Bindable;
import android.databinding.Observable;

import com.quanonix.mvvm.BaseView;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.app.presenter.home.PageState;
import com.quanonix.ticket.app.presenter.vModel.ArticleInfoExVo;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.widget.CommentListView;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory;

public interface FilmCommentContract {
    interface FilmCommentView extends Observable, BaseView {
        BindingAdapterViewFactory getListItemBinding();

        @Bindable
        String getTitle();

        PageState getItemViewSelector();

        FilmCommentViewModel getViewModel();

        void setViewModel(FilmCommentViewModel vModel);

        void setArticleInfo(ArticleInfoExVo articleInfo);

        void setSubtitle(String subtitle);

        void setComments(List<FilmCommentVo> comments);

        void showError(String error);

        void appendComments(List<FilmCommentVo> comments);

        void setRefreshing(boolean refreshing);

        List<FilmCommentVo> getComments();

        @Bindable
        ArticleInfoExVo getArticleInfo();

        @Bindable
        boolean isRefreshing();

        @Bindable
        String getSubtitle();

        ItemView getItemBinding();

        DrawableContract.DrawableViewModel getDrawableViewModel();

    }

    interface FilmCommentViewModel extends BaseViewModel {
        void setPage(int page);

        void bindView(FilmCommentView view);

        void bindFilm(FilmSimpleVo film);

        void submitComment(String comment);

        void onRefresh();

        /**
         * Gives the CommentListView its load callback, the same listener type the ad screen
         * exposes.
         */
        CommentListView.LoadListener getCommentListener();

        void onLoadMore();

        void release();
    }
}
