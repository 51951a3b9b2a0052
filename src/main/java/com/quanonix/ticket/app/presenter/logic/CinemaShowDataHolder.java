package com.quanonix.ticket.app.presenter.logic;

/**
 * The logic a cinema or film list presenter is given by ActionLoader, by class name.
 */
public interface CinemaShowDataHolder {
}
