package com.quanonix.ticket.app.presenter.base.impl;

/**
 * The seat map presenter under the name its screen creates.
 */
public class SeatPresenterImpl extends com.quanonix.ticket.app.presenter.membercard.SeatPresenter {
}
