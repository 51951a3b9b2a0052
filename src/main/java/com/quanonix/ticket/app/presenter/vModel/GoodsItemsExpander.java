/*
 * An RxJava function mapping one OrderGoodVO to an Observable. An entry with several items becomes
 * one copy per item through ItemSplitter; any other entry passes through as it is.
 */
package com.quanonix.ticket.app.presenter.vModel;

import rx.Observable;
import rx.functions.Func1;

class GoodsItemsExpander implements Func1 {
    final PrivilegeVo privilegeVo;

    GoodsItemsExpander(PrivilegeVo privilegeVo) {
        this.privilegeVo = privilegeVo;
    }

    @Override
    public Object call(Object obj) {
        return expandItems((OrderGoodVO) obj);
    }

    // Splits a goods entry with several items into one entry per item
    public Observable<OrderGoodVO> expandItems(OrderGoodVO orderGoodVO) {
        // A null, empty or single-item list emits the original object once.
        if (orderGoodVO.items != null && orderGoodVO.items.size() > 1) {
            return Observable.from(orderGoodVO.items).map(new ItemSplitter(this, orderGoodVO));
        }
        return Observable.just(orderGoodVO);
    }
}
