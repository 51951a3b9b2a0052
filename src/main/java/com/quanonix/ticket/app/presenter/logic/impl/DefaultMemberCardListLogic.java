/*
 * Holds the list view it is built with, set once in the constructor. The class adds nothing else
 * to the MemberCardListLogic contract.
 */
package com.quanonix.ticket.app.presenter.logic.impl;

import com.quanonix.ticket.app.presenter.logic.MemberCardListLogic;
import com.quanonix.ticket.app.presenter.logic.view.MemberCardListView;

/**
 * The logic of the member card list when no other logic is named.
 */
public class DefaultMemberCardListLogic implements MemberCardListLogic {

    private final MemberCardListView view;

    public DefaultMemberCardListLogic(MemberCardListView view) {
        this.view = view;
    }
}
