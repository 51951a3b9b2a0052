/*
 * RxJava action that adds the selected count of each good passed to call onto the owner's
 * goodsCount total, casting the raw argument to GoodVo.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import rx.functions.Action1;

class SelectCountAdder implements Action1{
    final GoodsViewModel owner;

    SelectCountAdder(GoodsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object o) {
        addSelectCount((GoodVo) o);
    }

    public void addSelectCount(GoodVo selectGood) {
        owner.goodsCount  += selectGood.getSelectCount();
    }
}
