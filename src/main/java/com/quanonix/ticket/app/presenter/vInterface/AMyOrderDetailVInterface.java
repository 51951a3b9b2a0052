/*
 * Contract the order detail screen implements. It covers loading and error views, the order and
 * its codes, and calls out to goods, payment, success and the main screen. It also covers the
 * cancel flow with its loading, success and failure callbacks.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.OrderVo;

import java.util.List;

/**
 * View contract for one order's detail: its codes, paying or cancelling it, and leaving.
 */
public interface AMyOrderDetailVInterface extends MvpView {

    View.OnClickListener getClickListener();
    Activity getContext();
    void showLoadingView();
    void cancelLoadingView();
    void showErrorView(String msg);
    void showTips(String tips);
    void updateTitle(String orderType);
    void updateOrderDetail(OrderVo vo);
    /** 取票码详情 */
    void showCodesDetail(String codeImgUrl, String goodsCode);
    void gotoGoodsListView(List<GoodVo> goodsList);
    void callCinemaPhone(String phone);
    /**
     * Receives the order id, the order type and the pay type as separate strings.
     */
    void payOrder(String orderId, String orderType, String payType);
    void gotoSuccess(Bundle bundle);
    void cancelOrder(String orderId);
    void showCancelOrderLoading();
    void cancelOrderSuccess();
    void cancelOrderFail(String msg);
    /** 支付倒计时结束 */
    void countDownFinish();
    void goBackToMain();
    void justBack();
}
