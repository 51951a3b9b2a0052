package com.quanonix.ticket.app.presenter.base.membercard;

/**
 * The member card record presenter under the name its screen creates.
 */
public class MemberCardRecordPresenter extends com.quanonix.ticket.app.presenter.membercard.MemberCardRecordPresenter {
}
