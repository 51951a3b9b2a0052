package com.quanonix.ticket.app.ui.callback;

/**
 * Asked to refresh the page, e.g. after the login state changed.
 */
public interface RefreshListener {

    void onRefresh();

    /** onRefresh under the name the page's bridge calls it. */
    default void refresh() {
        onRefresh();
    }
}
