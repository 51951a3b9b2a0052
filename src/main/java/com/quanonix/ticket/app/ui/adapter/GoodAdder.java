/*
 * Rx callback that turns each emitted GoodVo into a GoodItem tied to one GoodCategory2 and appends
 * it to that category's goods list. The adapter is held because GoodItem is an inner class and
 * needs an enclosing instance.
 */
package com.quanonix.ticket.app.ui.adapter;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import rx.functions.Action1;

class GoodAdder implements Action1 {
    final GoodsExpandableAdapter2.GoodCategory2 category;
    final GoodsExpandableAdapter2 outer;

    GoodAdder(GoodsExpandableAdapter2.GoodCategory2 goodCategory2, GoodsExpandableAdapter2 outer) {
        this.category = goodCategory2;
        this.outer = outer;
    }

    @Override
    public void call(Object val) {
        addGood((GoodVo) val);
    }

    public void addGood(GoodVo val) {
        category.goods.add(outer.new GoodItem(category, val));
    }
}
