/*
 * RxJava action that marks a goods item as checked when its goodsId equals the goodsId of the item
 * given at construction, and unchecked otherwise. call casts each value to GoodItem, so any other
 * type throws ClassCastException.
 */
package com.quanonix.ticket.app.ui.adapter;

import rx.functions.Action1;

class CommentLikeUpdater implements Action1 {
    final GoodsExpandableAdapter2.GoodCategory2 adapter;
    final GoodsExpandableAdapter2.GoodItem item;

    CommentLikeUpdater(GoodsExpandableAdapter2.GoodCategory2 adapter, GoodsExpandableAdapter2.GoodItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void call(Object param) {
        applyLike((GoodsExpandableAdapter2.GoodItem) param);
    }

    public void applyLike(GoodsExpandableAdapter2.GoodItem item){
        // equals is called on the incoming item's goodsId, so that id must not be null.
        if(item.goodsId.equals(this.item.goodsId)) {
            item.setChecked(true);
        } else {
            item.setChecked(false);
        }
    }
}
