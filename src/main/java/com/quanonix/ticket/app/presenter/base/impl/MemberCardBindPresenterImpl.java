package com.quanonix.ticket.app.presenter.base.impl;

/**
 * The card binding presenter under the name its screen creates.
 */
public class MemberCardBindPresenterImpl extends com.quanonix.ticket.app.presenter.membercard.MemberCardBindPresenter {
}
