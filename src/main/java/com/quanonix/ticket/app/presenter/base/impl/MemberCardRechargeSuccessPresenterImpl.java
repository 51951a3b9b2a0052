package com.quanonix.ticket.app.presenter.base.impl;

/**
 * The card recharge result presenter under the name its screen creates.
 */
public class MemberCardRechargeSuccessPresenterImpl extends com.quanonix.ticket.app.presenter.membercard.MemberCardRechargePresenter {
}
