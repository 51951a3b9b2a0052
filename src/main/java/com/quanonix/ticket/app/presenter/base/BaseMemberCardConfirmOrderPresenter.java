package com.quanonix.ticket.app.presenter.base;

/**
 * The card order confirmation presenter base under the name its subclass extends.
 */
public abstract class BaseMemberCardConfirmOrderPresenter extends MemberCardConfirmOrderPresenter {
}
