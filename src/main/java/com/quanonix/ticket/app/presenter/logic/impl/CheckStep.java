/*
 * Keeps every DefaultStep rule and only reports itself as the last step.
 */
package com.quanonix.ticket.app.presenter.logic.impl;

/**
 * The checking step: the default rules, as the last step of the choice.
 */
public class CheckStep extends DefaultStep {

    @Override
    public boolean isLastStep() {
        return true;
    }
}
