package com.quanonix.ticket.app.presenter.base;

/**
 * The card records presenter base under the name its subclass extends.
 */
public abstract class AMemberCardRecordPresenter extends MemberCardRecordPresenter {
}
