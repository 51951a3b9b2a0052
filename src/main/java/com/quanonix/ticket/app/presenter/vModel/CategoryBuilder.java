/*
 * Used as an Rx subscriber over a good's optional combo categories, building the good's cats list
 * one category at a time.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.GoodCategory;

import rx.functions.Action1;

/**
 * An Rx action that wraps each category of an optional combo in a CategoryVO and adds it to the
 * good's categories.
 */
class CategoryBuilder implements Action1<GoodCategory> {
    final GoodVo good;

    CategoryBuilder(GoodVo good) {
        this.good = good;
    }

    @Override
    public void call(GoodCategory category) {
        // Appends in emission order with no duplicate check, so a category emitted twice gives two
        // entries.
        good.cats.add(new CategoryVO(category));
    }
}
