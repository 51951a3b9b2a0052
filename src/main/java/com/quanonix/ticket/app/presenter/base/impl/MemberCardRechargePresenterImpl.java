package com.quanonix.ticket.app.presenter.base.impl;

/**
 * The card recharge presenter under the name its screen creates.
 */
public class MemberCardRechargePresenterImpl extends com.quanonix.ticket.app.presenter.membercard.MemberCardRechargePresenter2 {
}
