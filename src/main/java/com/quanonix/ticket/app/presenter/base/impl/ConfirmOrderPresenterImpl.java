package com.quanonix.ticket.app.presenter.base.impl;

/**
 * The order confirmation presenter under the name its screen creates.
 */
public class ConfirmOrderPresenterImpl extends com.quanonix.ticket.app.presenter.impl.membercard.ConfirmOrderPresenter {
}
