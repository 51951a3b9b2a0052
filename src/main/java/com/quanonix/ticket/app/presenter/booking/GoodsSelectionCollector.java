/*
 * RxJava action that appends to two raw lists supplied by the presenter, one entry to each per
 * good.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;

import java.util.List;
import rx.functions.Action1;

/**
 * Collects each chosen good as an order line, and its goods id, for the order confirmation.
 */
class GoodsSelectionCollector implements Action1<GoodVo> {
    final GoodsOrderPresenter presenter;
    /**
     * Both lists grow together, so position i in goods and position i in goodsIds describe the
     * same good.
     */
    final List goods;
    final List goodsIds;

    GoodsSelectionCollector(GoodsOrderPresenter presenter, List goods, List goodsIds) {
        this.presenter = presenter;
        this.goods = goods;
        this.goodsIds = goodsIds;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void call(GoodVo goodVo) {
        goods.add(new OrderGoodVO(goodVo));
        goodsIds.add(goodVo.getGoodsId());
    }
}
