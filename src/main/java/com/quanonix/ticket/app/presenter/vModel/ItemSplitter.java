/*
 * Maps one item of a goods entry to a copy of that entry holding only that item and its name.
 * GoodsItemsExpander applies it to each element of the entry's items list.
 */
package com.quanonix.ticket.app.presenter.vModel;

import java.util.ArrayList;

import rx.functions.Func1;

class ItemSplitter implements Func1 {
    final GoodsItemsExpander expander;

    ItemSplitter(GoodsItemsExpander goodsItemsExpander, OrderGoodVO orderGoodVO) {
        this.expander = goodsItemsExpander;
        this.goodsVo = orderGoodVO;
    }

    final OrderGoodVO goodsVo;

    @Override
    public Object call(Object obj) {
        return copyWithItem((String[]) obj);
    }

    // Copies the goods entry keeping only the given item and its matching name
    public OrderGoodVO copyWithItem(String[] item) {
        OrderGoodVO copyOuter = goodsVo.copyOuter();
        // Fresh one-element lists replace items and itemsNames on the copy, so it does not share
        // goodsVo's lists.
        copyOuter.items = new ArrayList(1);
        copyOuter.items.add(item);
        copyOuter.itemsNames = new ArrayList(1);
        for (int i = 0; i < goodsVo.items.size(); i++) {
            // Matches by reference, finding the exact array taken from goodsVo.items and adding
            // the name at the same index. If nothing matches, itemsNames stays empty.
            if (goodsVo.items.get(i) == item) {
                copyOuter.itemsNames.add(goodsVo.itemsNames.get(i));
                break;
            }
        }
        return copyOuter;
    }
}
