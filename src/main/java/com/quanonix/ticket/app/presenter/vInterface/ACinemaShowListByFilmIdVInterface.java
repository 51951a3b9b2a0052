/*
 * Contract the cinema-by-film screen implements for its presenter. It covers set-up calls, login
 * state, the show-date strip, loading and tip overlays, the cinema list with its empty and error
 * states, and navigation through pageSkip with a Bundle.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.app.Activity;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

import java.util.List;

/**
 * View contract for the cinemas that show one film, with the show dates above them.
 */
public interface ACinemaShowListByFilmIdVInterface extends MvpView {

    void initView();
    void initListener();
    /** 是否已登录 */
    void isLogin(boolean isLogin);
    /** 初始化放映日期 */
    void initShowDateHSV(List<String> showDates);
    void selectShowDateHSVItem(int position);
    void showDateList();
    void showLoadingDialog(String message);
    void cancelLoadingDialog();
    void showTips(String msg);
    void hideTips();
    /** The throwable's message is shown; isException adds the reload button. */
    void showCinemaLoadError(Throwable throwable, boolean isException);
    void showNoCinemaListData(Throwable throwable, boolean isException);
    void showCinemaList();
    void setCinemaData(List<CinemaVo> cinemaData);
    void pageSkip(Bundle target);
    void setRefreshing(boolean isStart);
    void setLoadingVisible(boolean visible);
    Activity getActivity();

    /** The cinemas could not be loaded, under the name the presenters use. */
    default void showLoadError(Throwable throwable, boolean isException) {
        // Both arguments pass through unchanged, so an implementor only has to provide
        // showCinemaLoadError. Overriding this method instead would bypass it.
        showCinemaLoadError(throwable, isException);
    }
}
