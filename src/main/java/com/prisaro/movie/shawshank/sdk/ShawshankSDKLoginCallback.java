/*
 * The login that ShawshankRequestWrapper calls; it reports the outcome through the listener it is
 * handed.
 */
package com.prisaro.movie.shawshank.sdk;

import com.prisaro.movie.shawshank.ShawshankLoginListener;

/**
 * The app's login, for requests whose session the server refused.
 */
public interface ShawshankSDKLoginCallback {

    void login(boolean forceLogin, ShawshankLoginListener listener);

    boolean isSessionValid();
}
