package com.quanonix.ticket.app.presenter.base.impl;

/**
 * The order list presenter under the name its screen creates.
 */
public class MyOrdersPresenterImpl extends com.quanonix.ticket.app.presenter.membercard.MyOrdersPresenter {
}
