/*
 * Holder for a selected CinemaVo and an int type, with two layout resource ids exposed as
 * constants.
 */
package com.quanonix.ticket.app.presenter.args;

import com.quanonix.ticket.R;
import com.quanonix.ticket.annotation.ExtraKey;
import com.quanonix.ticket.annotation.IntentData;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

@IntentData
public class CinemaSelectionHolder {

    public static final int LAYOUT_ITEM = R.layout.listitem_member_card;
    public static final int LAYOUT_CREATE_ITEM = R.layout.listitem_member_card_create;

    @ExtraKey(value = "selectCinema")
    public CinemaVo selectCinema;

    /**
     * Left at 0 when unset, the same value the builder's reader uses as its default.
     */
    public int type;

}
