/*
 * Gson type token that captures the generic type ArrayList<OrderGoodVO> at runtime so JSON can be
 * parsed into that list; it keeps the ConfirmOrderPresenter it was made for.
 */
package com.quanonix.ticket.app.presenter.impl.membercard;

import com.google.gson.reflect.TypeToken;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;

import java.util.ArrayList;

class ConfirmOrderGoodArrayListType extends TypeToken<ArrayList<OrderGoodVO>> {
    final ConfirmOrderPresenter presenter;

    ConfirmOrderGoodArrayListType(ConfirmOrderPresenter presenter)
    {
        this.presenter = presenter;
    }
}
