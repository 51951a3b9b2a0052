/*
 * Used as an Rx subscriber over a category's goods, filling that category's goods list.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.GoodMo;

import rx.functions.Action1;

/**
 * An Rx action that wraps each good of a category in a GoodVo and adds it to the category's goods.
 */
class GoodVoCollector implements Action1<GoodMo> {
    final CategoryVO category;

    GoodVoCollector(CategoryVO category) {
        this.category = category;
    }

    @Override
    public void call(GoodMo goodMo) {
        // Appends in emission order with no duplicate check, so the list mirrors the stream
        // exactly.
        category.goods.add(new GoodVo(goodMo));
    }
}
