/*
 * Gson type token capturing ArrayList<OrderGoodVO> at runtime for parsing JSON into that list,
 * holding the ConfirmOrderPresenter it was created with.
 */
package com.quanonix.ticket.app.presenter.impl.membercard;

import com.google.gson.reflect.TypeToken;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;

import java.util.ArrayList;

class ConfirmOrderGoodListType extends TypeToken<ArrayList<OrderGoodVO>> {
    final ConfirmOrderPresenter presenter;

    ConfirmOrderGoodListType(ConfirmOrderPresenter presenter) {
        this.presenter = presenter;
    }
}
