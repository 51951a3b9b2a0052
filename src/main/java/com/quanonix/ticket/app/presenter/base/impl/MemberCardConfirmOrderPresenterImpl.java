package com.quanonix.ticket.app.presenter.base.impl;

/**
 * The card order confirmation presenter under the name its screen creates.
 */
public class MemberCardConfirmOrderPresenterImpl extends com.quanonix.ticket.app.presenter.membercard.MemberCardConfirmOrderPresenter {
}
