/*
 * RxJava filter predicate that passes a GoodVo only when its select count is positive.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import rx.functions.Func1;

/**
 * Lets through the goods that have been chosen at least once.
 */
class EmptySelectionHandler implements Func1<GoodVo, Boolean> {
    final GoodsOrderPresenter presenter;

    EmptySelectionHandler(GoodsOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Boolean call(GoodVo goodVo) {
        // A count of 0, or anything below it, drops the good.
        return goodVo.getSelectCount() > 0;
    }
}
