/*
 * Default methods funnel the login events into three plain outcomes: success goes to onSuccess,
 * fail and login-required go to onFailure, and cancel and logout go to onCancel.
 */
package com.quanonix.ticket.common.login.callback;

/**
 * Hears how a login went, so the screen can go on with what waited for it. AccountManager calls
 * the onLogin* methods and onLogout; a listener answers either those or the plain onSuccess,
 * onFailure and onCancel they hand on to.
 */
public interface LoadMoreListener extends LoginCallback {

    default void onLoginSuccess() {
        onSuccess();
    }

    default void onLoginFail() {
        onFailure();
    }

    default void onLoginCancel() {
        onCancel();
    }

    /**
     * The session is no longer valid and nobody logged in again: the login failed.
     */
    default void onLoginRequired() {
        // Runs through onLoginFail, so overriding that method also covers this event.
        onLoginFail();
    }

    /**
     * The user logged out: no login to go on with.
     */
    default void onLogout() {
        // Runs through onLoginCancel, so overriding that method also covers logout.
        onLoginCancel();
    }

    @Override
    default void onSuccess() {
    }

    @Override
    default void onFailure() {
    }

    default void onCancel() {
    }
}
