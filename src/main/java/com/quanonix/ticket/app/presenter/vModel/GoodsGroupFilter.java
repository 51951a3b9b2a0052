package com.quanonix.ticket.app.presenter.vModel;

/**
 * Keeps the package goods group: the one group that ticket info applies to.
 */
class GoodsGroupFilter implements rx.c.z<GoodsGroup, Boolean> {
    final GoodsGroupList groupList;

    GoodsGroupFilter(GoodsGroupList groupList) {
        this.groupList = groupList;
    }

    @Override
    public Boolean call(GoodsGroup group) {
        return group.getType() == GoodsGroupList.TYPE_PACKAGE_GOODS;
    }
}
