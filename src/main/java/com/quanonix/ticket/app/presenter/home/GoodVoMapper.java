/*
 * Maps a goods group to an Observable that emits the group's goods one by one; the raw Func1 type
 * makes call cast its argument to GoodsGroup.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.GoodsGroup;

import rx.Observable;
import rx.functions.Func1;

class GoodVoMapper implements Func1{
    final GoodsViewModel owner;

    GoodVoMapper(GoodsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Object call(Object o) {
        return loadGoods((GoodsGroup) o);
    }

    public Observable<GoodVo> loadGoods(GoodsGroup group) {
         return Observable.from(group.getGoods());
    }
}
