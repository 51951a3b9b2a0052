package com.quanonix.ticket.app.presenter.logic.impl;

import com.quanonix.ticket.app.presenter.logic.CinemaShowDataHolder;

/**
 * 默认的逻辑类
 */
public class DefaultAction implements CinemaShowDataHolder {
}
