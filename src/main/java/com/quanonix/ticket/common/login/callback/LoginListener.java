package com.quanonix.ticket.common.login.callback;

/**
 * A listener AccountManager tells how a login went.
 */
public interface LoginListener extends LoadMoreListener {
}
