/*
 * Contract the order list screen implements. Paid and unpaid orders each have a loading call and a
 * receive call, with one shared failure call and one empty state.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.vModel.OrderVo;

import java.util.List;

/**
 * View contract for the order list: paid and unpaid orders, loading and leaving.
 */
public interface AMyOrdersVInterface extends MvpView {

    View.OnClickListener getClickListener();
    Activity getContext();
    void showLoadingDialog(String message);
    void cancelLoadingDialog();
    void showTips(String tips);
    void loadingPaidOrders();
    void receivePaidOrders(List<OrderVo> validOrders);
    void loadingUnpaidOrders();
    void receiveUnpaidOrders(List<OrderVo> validOrders);
    void loadMyOrdersfail(String errorMessage);
    /** 没有订单 */
    void noOrders();
    /**
     * The screen supplies the Intent for an order detail, while gotoOrderDetail receives only a
     * Bundle.
     */
    Intent getGoToMyOrderDetailIntent();
    void gotoOrderDetail(Bundle bundle);
    void gotoSuccess(Bundle bundle);
    void goBackToMain();
}
