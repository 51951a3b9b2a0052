package com.quanonix.ticket.app.ui.callback;

/**
 * Told when the film detail's pending action has come back, e.g. the film detail loaded after a
 * login.
 */
public interface FilmDetailListener {

    void onAction();

    /** onAction under the name the film detail callback calls it. */
    default void onDetailLoaded() {
        onAction();
    }
}
