package com.quanonix.ticket.app.presenter.logic.impl;

import com.quanonix.ticket.app.presenter.logic.TaskLogic;

/**
 * 默认的任务逻辑
 */
public class DefaultTaskLogic implements TaskLogic {
}
