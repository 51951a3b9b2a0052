package com.quanonix.ticket.app.ui.callback;

/**
 * Asked to refresh the page, e.g. after the login state changed.
 */
public interface RefreshListener {

    void onRefresh();
}
