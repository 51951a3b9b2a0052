package com.quanonix.ticket.app.presenter.base.impl;

/**
 * The card detail presenter under the name its screen creates.
 */
public class MemberCardDetailPresenterImpl extends com.quanonix.ticket.app.presenter.membercard.MemberCardDetailPresenter {
}
