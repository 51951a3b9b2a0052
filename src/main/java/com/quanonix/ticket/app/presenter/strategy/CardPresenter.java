/*
 * Despite their names, the three getters return flags. True lets the user choose that value; false
 * keeps it fixed.
 */
package com.quanonix.ticket.app.presenter.strategy;

/**
 * How a card application treats its choices: whether the user may pick the city, the cinema and
 * the card grade, or they stay as the screen was opened with.
 */
public interface CardPresenter {

    boolean getCityRequestCode();

    boolean getCinemaRequestCode();

    boolean getGradeRequestCode();
}
