package com.quanonix.ticket.app.presenter.logic;

/**
 * A member card list's logic, loaded by CommandLoader by class name for a list view.
 */
public interface MemberCardListLogic {
}
