// Stands in for OkHttp 2's OkHttpClient, of which the code sets the read (socket) timeout; the
// HTTP itself goes through java.net.HttpURLConnection (see retrofit.Retrofit).
package com.squareup.okhttp;

import java.util.concurrent.TimeUnit;

public class OkHttpClient {

    private long connectTimeoutMillis = 10000;
    private long readTimeoutMillis = 10000;

    /**
     * Sets the socket (read) timeout.
     */
    public void setReadTimeout(long timeout, TimeUnit unit) {
        // Unlike OkHttp, no check here rejects a negative or over-large timeout.
        readTimeoutMillis = unit.toMillis(timeout);
    }

    public int getConnectTimeout() {
        return (int) connectTimeoutMillis;
    }

    public int getReadTimeout() {
        return (int) readTimeoutMillis;
    }
}
