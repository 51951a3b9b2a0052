/*
 * Every getter returns true, so a screen following this strategy lets the user pick the city, the
 * cinema and the grade alike.
 */
package com.quanonix.ticket.app.presenter.logic.impl;

import com.quanonix.ticket.app.presenter.logic.ListenerLogic;

/**
 * An application started from the card list: city, cinema and grade are all the user's choice.
 */
public class PrimaryListenerLogic implements ListenerLogic {

    @Override
    public boolean getCityRequestCode() {
        return true;
    }

    @Override
    public boolean getCinemaRequestCode() {
        return true;
    }

    @Override
    public boolean getGradeRequestCode() {
        return true;
    }
}
