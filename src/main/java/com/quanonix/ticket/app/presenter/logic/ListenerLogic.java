package com.quanonix.ticket.app.presenter.logic;

import com.quanonix.ticket.app.presenter.strategy.CardPresenter;

/**
 * A card application's choice rules, loaded by ListenerLoader by class name.
 */
public interface ListenerLogic extends CardPresenter {
}
