package com.quanonix.ticket.app.presenter.membercard.impl;

/**
 * The order code screen's presenter, as the screen creates it.
 */
public class OrderCodePresenterImpl extends com.quanonix.ticket.app.presenter.membercard.OrderCodePresenter {
}
