package com.quanonix.ticket.app.presenter.base;

/**
 * The card recharge presenter base under the name its subclass extends.
 */
public abstract class AMemberCardRechargePresenter extends MemberCardRechargePresenter {
}
