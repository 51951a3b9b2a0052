/*
 * Defines the data-bound ad and article screen. The view is an Observable whose @Bindable getters
 * feed layouts with slides, ads, banner items and loading, empty and refreshing flags. The view
 * model gets clicks, refreshes and activity results, and pushes data back through setters such as
 * setAds and setBannerItems. It is tied to the view with bindView and to single ads, articles and
 * banner items through its bind methods, and release lets it drop what it holds.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.app.Activity;
import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.Observable;
import android.widget.ListView;

import com.quanonix.mvvm.BaseView;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.app.presenter.home.PageState;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleExVo;
import com.quanonix.ticket.app.presenter.vModel.ArticlePair;
import com.quanonix.ticket.app.presenter.vModel.ArticleTabItemVo;
import com.quanonix.ticket.app.presenter.vModel.ArticlesVo;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.common.widget.banner.BannerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public interface AdContract {
    interface AdView extends Observable, BaseView {
        @Bindable
        ItemView getItemBinding();

        PageState getItemViewSelector();

        @Bindable
        List<ArticlePair> getSlideItems();

        @Bindable
        List<AdVo> getAds();

        AdViewModel getViewModel();

        void bindListView(ListView view);

        void setViewModel(AdViewModel vModel);

        void showArticles(ArticlesVo articles);

        void bindBanner(BannerView view);

        void setAds(List<AdVo> ads);

        void setRefreshing(boolean refreshing);

        @Bindable
        List<ArticleTabItemVo> getBannerItems();

        @Bindable
        boolean isLoading();

        @Bindable
        boolean isEmpty2();

        @Bindable
        boolean isRefreshing();

        String getTitle();

        BannerView.BannerListener getBannerListener();

        DrawableContract.DrawableViewModel getDrawableViewModel();

        void setBannerItems(List<ArticleTabItemVo> articleTabItems);
    }

    /**
     * Also inherits ArticlePair.ArticleClickListener, so any implementation handles clicks on
     * article pairs as well.
     */
    interface AdViewModel extends BaseViewModel, ArticlePair.ArticleClickListener {

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void bindView(AdView view);

        void bindAd(AdVo ad);

        void bindArticle(ArticleExVo article);

        void bindBanner(ArticleTabItemVo articleTabItemVo);

        Activity getActivity();

        void onRefresh();

        void onClick();

        CommentListView.LoadListener getCommentListener();

        void release();
    }

}
