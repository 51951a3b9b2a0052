/*
 * Every getter returns false, so a screen following this strategy lets the user change neither
 * city, cinema nor grade, and it keeps what it was opened with.
 */
package com.quanonix.ticket.app.presenter.logic.impl;

import com.quanonix.ticket.app.presenter.logic.ListenerLogic;

/**
 * An application for a card already chosen with its cinema and grade: nothing can be changed.
 */
public class DefaultListenerLogic implements ListenerLogic {

    @Override
    public boolean getCityRequestCode() {
        return false;
    }

    @Override
    public boolean getCinemaRequestCode() {
        return false;
    }

    @Override
    public boolean getGradeRequestCode() {
        return false;
    }
}
