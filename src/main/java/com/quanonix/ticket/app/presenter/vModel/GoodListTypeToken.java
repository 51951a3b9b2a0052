/*
 * Subclassing TypeToken captures List<OrderGoodVO> as the type argument that Gson reads back,
 * which a plain List.class could not express.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A Gson type token that keeps the generic List<OrderGoodVO> type for deserialization. The
 * privilege is held but never read here.
 */
class GoodListTypeToken extends TypeToken<List<OrderGoodVO>> {
    final PrivilegeVo privilegeVo;

    GoodListTypeToken(PrivilegeVo privilegeVo) {
        this.privilegeVo = privilegeVo;
    }
}
