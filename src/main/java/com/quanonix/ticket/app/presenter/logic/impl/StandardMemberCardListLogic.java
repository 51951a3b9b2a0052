/*
 * Keeps the list view passed to its constructor in a final field and adds no behavior of its own
 * beyond that.
 */
package com.quanonix.ticket.app.presenter.logic.impl;

import com.quanonix.ticket.app.presenter.logic.MemberCardListLogic;
import com.quanonix.ticket.app.presenter.logic.view.MemberCardListView;

/**
 * The logic of the standard member card list.
 */
public class StandardMemberCardListLogic implements MemberCardListLogic {

    private final MemberCardListView view;

    public StandardMemberCardListLogic(MemberCardListView view) {
        this.view = view;
    }
}
