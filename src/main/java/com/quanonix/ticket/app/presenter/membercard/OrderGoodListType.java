/*
 * Gson type token capturing ArrayList<OrderGoodVO> for parsing JSON into that list, holding the
 * ConfirmGoodOrderPresenter it was made for.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.google.gson.reflect.TypeToken;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;

import java.util.ArrayList;

class OrderGoodListType extends TypeToken<ArrayList<OrderGoodVO>> {

    final ConfirmGoodOrderPresenter presenter;

    OrderGoodListType(ConfirmGoodOrderPresenter presenter)
    {
        this.presenter = presenter;
    }
}
