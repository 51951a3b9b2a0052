/*
 * RxJava action that appends each good passed to call onto the owner's goodsList, casting the raw
 * argument to GoodVo.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import rx.functions.Action1;

class GoodsListUpdater implements Action1{
    final GoodsViewModel owner;

    GoodsListUpdater(GoodsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object o) {
        addGood((GoodVo) o);
    }

    public void addGood(GoodVo goodVo) {
        owner.goodsList.add(goodVo);
        //与已选商品相同时，以新的商品对象替换已选商品
        if (owner.selectedGood != null && owner.selectedGood.isTheSame(goodVo)) {
            // The selection then refers to the instance now held in goodsList, not an older copy.
            owner.selectedGood = goodVo;
        }
    }
}
