/*
 * An RxJava action that appends each emitted OrderGoodVO to the list given at construction.
 */
package com.quanonix.ticket.app.presenter.vModel;

import java.util.List;

import rx.functions.Action1;

class PrivilegeGoodsCollector implements Action1 {
    final PrivilegeVo privilegeVo;

    PrivilegeGoodsCollector(PrivilegeVo privilegeVo, List list) {
        this.privilegeVo = privilegeVo;
        goodsList = list;
    }

    final List goodsList;

    @Override
    public void call(Object obj) {
        // Casts each emitted object to OrderGoodVO, so any other type throws ClassCastException.
        addGood((OrderGoodVO) obj);
    }

    public void addGood(OrderGoodVO orderGoodVO) {
        goodsList.add(orderGoodVO);
    }
}
