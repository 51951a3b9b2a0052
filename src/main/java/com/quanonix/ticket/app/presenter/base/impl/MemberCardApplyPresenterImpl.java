package com.quanonix.ticket.app.presenter.base.impl;

/**
 * The member card application presenter under the name its screen creates.
 */
public class MemberCardApplyPresenterImpl extends com.quanonix.ticket.app.presenter.membercard.MemberCardApplyPresenter {
}
