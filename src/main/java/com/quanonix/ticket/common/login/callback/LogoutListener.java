/*
 * Has no defaults, so an implementor must answer both outcomes.
 */
package com.quanonix.ticket.common.login.callback;

/**
 * Hears how a logout went.
 */
public interface LogoutListener {

    void onSuccess();

    void onFailure();
}
