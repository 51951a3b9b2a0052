/*
 * Serves as an RxJava predicate over goods: a select count of zero or below drops the good, so
 * only chosen goods reach later steps.
 */
package com.quanonix.ticket.app.ui.adapter;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import rx.functions.Func1;

/**
 * Lets through the goods that have been chosen at least once.
 */
class GoodFilter implements Func1<GoodVo, Boolean> {

    final GoodSummaryAdapter adapter;

    GoodFilter(GoodSummaryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Boolean call(GoodVo good) {
        return good.getSelectCount() > 0;
    }
}
