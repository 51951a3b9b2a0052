/*
 * Declares the cinema list fragment's calls. They deliver cinema lists, brand and other filter
 * lists, and banners, and navigate to web pages, articles or a Bundle-described page. Empty states
 * come through showNoCinemaListData and showNoBannerData; the first carries the Throwable and an
 * isCity flag.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.vModel.BannerVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaItemVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

import java.util.List;

/**
 * 影院列表Fragment视图接口类
 */
public interface FCinemaListVInterface extends MvpView {
    void showLoadingDialog(String wait);
    void cancelLoadingDialog();
    void initView();
    void initListener();
    void pageSkip(Bundle bundle);
    void showTips(String tips);
    void showNoCinemaListData(Throwable throwable, boolean isCity);
    void showCinemaList();
    /**
     * setCinemaData and setCinemaVoList share a parameter type, so the compiler won't catch
     * passing a list to the wrong one.
     */
    void setCinemaData(List<CinemaVo> cinemaVos);
    void setCinemaVoList(List<CinemaVo> cinemaVoList);
    void setScreenData(List<CinemaItemVo> brandList, List<CinemaItemVo> comList);
    void showNoBannerData();
    void showBannerList();
    void setBannerListData(List<BannerVo> bannerVoList);
    void goToWebView(String url);
    void goToArticleDetailView(String articleId);

    /** The loading, content and error calls of the MVP view, under the screen's names. */
    void setLoadingVisible(boolean pullToRefresh);
    void hideLoadingView();
    void showError(Throwable e, boolean pullToRefresh);
    void showResult(Object data);
    void setRefreshing(boolean pullToRefresh);
}
