package com.quanonix.ticket.app.presenter.membercard.impl;

/**
 * The coupon list screen's presenter, as the screen creates it.
 */
public class CouponListPresenterImpl extends com.quanonix.ticket.app.presenter.membercard.CouponListPresenter {
}
