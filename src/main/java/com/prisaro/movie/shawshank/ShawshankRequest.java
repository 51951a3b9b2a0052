/*
 * Holds everything one asynchronous call needs as public fields: what to send, how to parse the
 * reply, who hears the result, and the optional cache, interceptors and send options. The
 * constructor fills the required five fields. The rest are set afterwards, before the request is
 * handed over.
 */
package com.prisaro.movie.shawshank;

import com.prisaro.mcopsdk.mcop.domain.MethodEnum;

/**
 * One request for Shawshank.asyncRequest: the request object (an IMcopDataObject or a
 * McopRequest), the class its reply's data object is parsed into, and the listener that gets the
 * result on the UI thread. type tells the caller's requests apart in the logs.
 */
public class ShawshankRequest<T> {

    public Object request;
    /**
     * The class the reply's data object is parsed into; it also fixes the listener's type.
     */
    public Class<T> clz;
    /**
     * A movie API must answer with an explicit bizCode; a reply without one counts as failure.
     */
    public boolean isMovieApi;
    public int type;
    public ShawshankListener<T> listener;

    /**
     * Whether cancelling the caller's requests (ShawshankService.cancel) stops this one.
     */
    public boolean isAutoCancel = true;
    public boolean needHttps;
    public boolean isUseWua;
    /**
     * Null sends with the client's default, GET.
     */
    public MethodEnum method;
    /**
     * Gives the cache key and cacheTime that ShawshankCacheWrapper reads; hitCache is only for
     * requests that have one.
     */
    public ShawshankCacheProperty shawshankCacheProperty;
    public ShawshankInterceptor shawshankInterceptor;
    public ShawshankPostInterceptor shawshankPostInterceptor;

    public ShawshankRequest(Object request, Class<T> clz, boolean isMovieApi, int type, ShawshankListener<T> listener) {
        this.request = request;
        this.clz = clz;
        this.isMovieApi = isMovieApi;
        this.type = type;
        this.listener = listener;
    }

    /**
     * Same as setting the field directly; nothing else changes.
     */
    public void setShawshankCacheProperty(ShawshankCacheProperty shawshankCacheProperty) {
        this.shawshankCacheProperty = shawshankCacheProperty;
    }
}
