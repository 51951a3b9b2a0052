/*
 * Rx callback that wraps each emitted CategoryVO in a new GoodCategory2 of the given adapter and
 * appends it to that adapter's categories list, in emission order.
 */
package com.quanonix.ticket.app.ui.adapter;

import com.quanonix.ticket.app.presenter.vModel.CategoryVO;
import rx.functions.Action1;

class CategoryAdder implements Action1 {
    final GoodsExpandableAdapter2 outer;

    CategoryAdder(GoodsExpandableAdapter2 outer) {
        this.outer = outer;
    }

    @Override
    public void call(Object val) {
        addCategory((CategoryVO) val);
    }

    public void addCategory(CategoryVO val) {
        outer.categories.add(outer.new GoodCategory2(val));
    }
}
