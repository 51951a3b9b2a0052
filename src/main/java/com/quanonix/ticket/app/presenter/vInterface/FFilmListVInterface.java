/*
 * Contract the film list tab implements. Hot and coming films each have list, gallery and grid
 * views with their own show and empty calls, and banners have data and empty calls. Errors, web
 * pages, articles and other screens are reached through the later methods. Two default methods
 * route the presenters' names to the screen's own.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.app.Activity;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.FilmListVo;

import java.util.List;

/**
 * 影片列表Fragment视图接口类: films showing and coming, as a list, a gallery or a grid, under
 * the banners.
 */
public interface FFilmListVInterface extends MvpView {

    void initView();
    void initListener();
    void refreshView();
    void showLoadingDialog(String tips);
    void cancelLoadingDialog();
    void showTips(String msg);
    void showBannerList();
    void showNoBannerData();
    void setBannerListData(List<AdVo> bannerList);
    void showHotFilmList();
    void showCommingFilmList();
    void setHotFilmData(FilmListVo filmVo);
    void setCommingFilmData(FilmListVo filmVo);
    void refreshFilmTotalNum(FilmListVo filmVo);
    void switchToHotFilm();
    void switchToCommingFilm();
    void switchToListMode();
    void switchToSecondShowMode();
    /**
     * Paired with showErrorView: both take the error and whether a retry is offered.
     */
    void showNoFilmData(Throwable error, boolean showRetry);
    void showNoFilmGalleryData();
    void showHotFilmGallery();
    void showCommingFilmGallery();
    void showNoFilmNineRGData();
    void showHotFilmNineRG();
    void showCommingFilmNineRG();
    void showErrorView(Throwable error, boolean showRetry);
    void goToWebView(String url);
    void goToArticleDetailView(String articleId);
    void pageSkip(Bundle bundle);
    Activity getActivity();

    /** The loading, content and data calls of the MVP view, under the screen's names. */
    void onStateChanged(boolean pullToRefresh);
    void onLoadFinished();
    void onObjectLoaded(Object data);
    void onVisibilityChanged(boolean pullToRefresh);

    /** No films, under the name the presenters use. */
    default void showNoData(Throwable error, boolean showRetry) {
        // Arguments pass through unchanged, so an implementor that overrides this instead of
        // showNoFilmData skips its own empty view.
        showNoFilmData(error, showRetry);
    }

    /** Loading failed, under the name the presenters use. */
    default void showException(Throwable error, boolean showRetry) {
        // The same pass-through for errors, so showErrorView is the one place failure display is
        // handled.
        showErrorView(error, showRetry);
    }
}
