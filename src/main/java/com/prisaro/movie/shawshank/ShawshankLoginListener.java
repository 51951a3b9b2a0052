/*
 * ShawshankRequestWrapper resends on success and reports onFail on the other two.
 */
package com.prisaro.movie.shawshank;

/**
 * How the login that a request asked for ended.
 */
public interface ShawshankLoginListener {

    void onLoginSuccess();

    void onLoginFail();

    void onLoginCancel();
}
