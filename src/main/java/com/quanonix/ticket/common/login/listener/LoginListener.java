package com.quanonix.ticket.common.login.listener;

/**
 * The login listener under the name the web bridge handlers use.
 */
public interface LoginListener extends com.quanonix.ticket.common.login.callback.LoginListener {
}
