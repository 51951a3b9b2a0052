/*
 * Pairs the Future of an asynchronous call with the proxy that built it; both fields are set only
 * at construction and have no setters.
 */
package com.prisaro.mcopsdk.common;

import com.prisaro.mcopsdk.mcop.McopProxy;

import java.util.concurrent.Future;

/**
 * Names one asynchronous call: its running task, if any, and its proxy.
 */
public class ApiID {

    private Future<?> future;
    private McopProxy mcopProxy;

    public ApiID(Future<?> future, McopProxy mcopProxy) {
        this.future = future;
        this.mcopProxy = mcopProxy;
    }
}
