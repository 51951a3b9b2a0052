/*
 * Immutable holder of what the card dialog binds: the title and card number as public final
 * strings, and the code pager adapter through its getter.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.app.ui.adapter.CodesPageAdapter;

/**
 * What the card code dialog shows for one member card: its cinema, its number and the pages of
 * codes.
 */
public class CardDetailVo {

    public final String title;
    public final String cardNum;
    /**
     * The adapter is the caller's own instance, not a copy, so changes to its pages show through
     * this object.
     */
    final CodesPageAdapter codesAdapter;

    public CardDetailVo(String title, String cardNum, CodesPageAdapter codesAdapter) {
        this.title = title;
        this.cardNum = cardNum;
        this.codesAdapter = codesAdapter;
    }

    public CodesPageAdapter getCodesAdapter() {
        return codesAdapter;
    }
}
