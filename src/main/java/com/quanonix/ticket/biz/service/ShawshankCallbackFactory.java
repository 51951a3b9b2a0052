/*
 * Holds ResultCallback, a base class that narrows the hooks of ServiceCallback to one success path
 * and one error path.
 */
package com.quanonix.ticket.biz.service;

import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * Callbacks for screens that only want the value or the failure.
 */
public class ShawshankCallbackFactory {

    /**
     * Passes a value on to onSuccess (a cached one only when it counts as a hit) and turns a
     * failure into an Exception carrying the server's message.
     */
    public abstract static class ResultCallback<T> implements ServiceCallback<T> {

        /**
         * Empty, so subclasses need not override it.
         */
        @Override
        public void onPreExecute() {
        }

        @Override
        public void onHit(boolean hit, T result) {
            // When hit is false the result is dropped, and neither onSuccess nor onError runs.
            if (hit) {
                onSuccess(result);
            }
        }

        @Override
        public void onFail(int resultCode, int returnCode, String message) {
            // resultCode and returnCode are discarded; a null message gives an Exception whose
            // getMessage() is null.
            onError(new Exception(message));
        }

        /**
         * Redeclared as abstract so that every subclass must implement it.
         */
        @Override
        public abstract void onSuccess(T result);

        public abstract void onError(Exception e);
    }
}
