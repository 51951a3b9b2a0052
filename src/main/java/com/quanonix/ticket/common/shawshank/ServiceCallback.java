/*
 * ShawshankAsyncRequest adapts the SDK listener to this interface, passing the response's bizValue
 * instead of the whole response, and the failure codes as the SDK gave them.
 */
package com.quanonix.ticket.common.shawshank;

/**
 * The result of one service call, on the UI thread: onPreExecute before it is sent, onHit after
 * the cache was looked up, then onSuccess with the value or onFail with the result code (see
 * ShawshankResponse), the server's business code and its message.
 */
public interface ServiceCallback<T> {

    void onPreExecute();

    void onHit(boolean fromCache, T t);

    void onSuccess(T t);

    void onFail(int resultCode, int returnCode, String returnMessage);
}
