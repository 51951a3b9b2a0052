package com.quanonix.ticket.app.presenter.logic.view;

/**
 * The member card list screen as its list logic sees it.
 */
public interface MemberCardListView {
}
