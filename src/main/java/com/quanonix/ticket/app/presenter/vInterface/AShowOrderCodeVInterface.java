package com.quanonix.ticket.app.presenter.vInterface;

import com.b.a.a.c;
import com.quanonix.ticket.app.presenter.vModel.OrderVo;

/**
 * View contract for showing an order's pick-up codes.
 */
public interface AShowOrderCodeVInterface extends c {

    void showOrderCode(OrderVo orderVo);
    void close();
}
