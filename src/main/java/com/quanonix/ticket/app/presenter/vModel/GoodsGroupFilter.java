/*
 * Used in an Rx filter, so that only the package goods group reaches later steps such as the
 * ticket notice.
 */
package com.quanonix.ticket.app.presenter.vModel;

import rx.functions.Func1;

/**
 * Keeps the package goods group: the one group that ticket info applies to.
 */
class GoodsGroupFilter implements Func1<GoodsGroup, Boolean> {
    final GoodsGroupList groupList;

    GoodsGroupFilter(GoodsGroupList groupList) {
        this.groupList = groupList;
    }

    @Override
    public Boolean call(GoodsGroup group) {
        // Matches purely on the group's type. Every group of the package type passes, and no other
        // group does.
        return group.getType() == GoodsGroupList.TYPE_PACKAGE_GOODS;
    }
}
