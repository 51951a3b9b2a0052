/*
 * Declares the film detail screen's side of its MVP pair. The presenter fills separate sections:
 * initView with a FilmSimpleVo, setFilmDetailData with the full detail, and setCommentListData
 * with a list and a separate count. The detail and comment sections each have show and showNo
 * calls, and comments also have a loading call.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmDetailVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

import java.util.List;

/**
 * 类说明：影片详情页的ActivityView接口
 */
public interface AFilmDetailVInterface extends MvpView {
    void pageSkip(Bundle bundle);
    void cancelLoadingDialog();
    void initView(FilmSimpleVo filmVo);
    void setFilmDetailData(FilmDetailVo filmDetailVo);
    void showCommentTipsDialog();

    void showWantToSee();
    void showBuyTicketBtn();
    /**
     * commentCount travels apart from the list and is not tied to list.size() by this signature.
     */
    void setCommentListData(List<FilmCommentVo> list,int commentCount);
    void showFilmDetail();
    void showNoFilmDetailData();
    void showLoadingCommentList();
    void showNoCommentListData();
    void showCommentList();
    void showCommentBtn(boolean isShowCommentBtn);
    void showTips(String tips);
    void showLoadingDialog(String msg);
    void skipToFilmCommentReply(FilmCommentVo filmCommentVo);
    void skipToEditComment(FilmCommentVo filmCommentVo,FilmSimpleVo filmSimpleVo);

    /** The loading, content and error calls of the MVP view, under the screen's names. */
    void setProgressVisible(boolean visible);
    void setRefreshing(boolean refreshing);
    void onLoadComplete();
    void showError(Throwable e, boolean pullToRefresh);
    void onDataLoaded(Object data);

    /** showError under the name the presenter uses. */
    default void showLoadError(Throwable e, boolean pullToRefresh) {
        // Forwards both arguments unchanged to showError, so implementers handle errors in one
        // place.
        showError(e, pullToRefresh);
    }
}
