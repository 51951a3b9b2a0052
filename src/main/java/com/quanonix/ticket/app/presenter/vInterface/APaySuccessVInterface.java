/*
 * Contract the payment result screen implements. It covers loading the result, then one of
 * all-success, pending or failure, then the ticket details and the ways out.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.vModel.TicketOrderInfoVo;

/**
 * View contract for the result of paying an order; type is the order's type.
 */
public interface APaySuccessVInterface extends MvpView {

    void showType(String type);
    void showLoading(String type);
    void loadingPayResult();
    void loadingPayResultFail();
    /** 全部成功 */
    void allsuccess(String type);
    /** 处理中 */
    void pending(String type);
    /**
     * Takes a display text, whereas allsuccess and pending take the order type.
     */
    void fail(String str);
    void showTicketMessage(TicketOrderInfoVo ticketOrderInfoVo, String type);
    void gotoOrderDetail(Bundle extras);
    void backToMain();
    void justBack();
}
