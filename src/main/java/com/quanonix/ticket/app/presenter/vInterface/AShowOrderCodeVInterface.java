/*
 * Contract for a screen that shows one order's codes from an OrderVo and can close itself.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.vModel.OrderVo;

/**
 * View contract for showing an order's pick-up codes.
 */
public interface AShowOrderCodeVInterface extends MvpView {

    void showOrderCode(OrderVo orderVo);
    void close();
}
