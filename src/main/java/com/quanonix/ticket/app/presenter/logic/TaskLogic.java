package com.quanonix.ticket.app.presenter.logic;

/**
 * A task's logic, loaded by TaskLoader by class name.
 */
public interface TaskLogic {
}
