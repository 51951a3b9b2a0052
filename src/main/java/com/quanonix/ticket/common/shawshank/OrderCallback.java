package com.quanonix.ticket.common.shawshank;

/**
 * A callback for creating an order, whose failure may carry data of type Z: the server's
 * resultData, parsed (see TypedPayListener).
 */
public abstract class OrderCallback<T, Z> implements ServiceCallback<T> {

    @Override
    public void onPreExecute() {
    }

    @Override
    public void onHit(boolean fromCache, T t) {
    }

    @Override
    public void onSuccess(T t) {
    }

    /**
     * A failure without data.
     */
    @Override
    public void onFail(int resultCode, int returnCode, String returnMessage) {
        onFail(resultCode, returnCode, returnMessage, null);
    }

    public abstract void onFail(int resultCode, int returnCode, String returnMessage, Z data);
}
