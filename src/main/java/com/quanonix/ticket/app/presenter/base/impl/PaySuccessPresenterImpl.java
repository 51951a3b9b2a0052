package com.quanonix.ticket.app.presenter.base.impl;

/**
 * The pay result presenter under the name its screen creates.
 */
public class PaySuccessPresenterImpl extends com.quanonix.ticket.app.presenter.membercard.PaySuccessPresenter {
}
