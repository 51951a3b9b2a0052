/*
 * ServiceCallback whose four handlers all do nothing, for callers that must pass a callback but
 * ignore the outcome; code is -1 unless given.
 */
package com.quanonix.ticket.common.shawshank;

public class EmptyPayCallback<T> implements ServiceCallback<T> {

    public int code = -1;

    public EmptyPayCallback() {

    }

    public EmptyPayCallback(int code) {

        this.code = code;
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void onHit(boolean fromCache, T o) {

    }

    @Override
    public void onSuccess(T o) {

    }

    @Override
    public void onFail(int i, int code, String message) {

    }
}
