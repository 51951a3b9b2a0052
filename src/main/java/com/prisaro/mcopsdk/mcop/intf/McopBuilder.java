/*
 * A fluent builder for one request: each setter writes to a McopNetworkProp that this builder owns
 * and returns the builder for chaining, and syncRequest hands the request and those settings to a
 * new McopProxy.
 */
package com.prisaro.mcopsdk.mcop.intf;

import com.prisaro.mcopsdk.common.McopNetworkProp;
import com.prisaro.mcopsdk.mcop.McopProxy;
import com.prisaro.mcopsdk.mcop.domain.McopRequest;
import com.prisaro.mcopsdk.mcop.domain.McopResponse;
import com.prisaro.mcopsdk.mcop.domain.MethodEnum;
import com.prisaro.mcopsdk.mcop.domain.ProtocolEnum;

/**
 * Sets how one request goes, then sends it.
 */
public class McopBuilder {

    public McopRequest request;
    private McopNetworkProp property = new McopNetworkProp();
    private Mcop mcop;

    McopBuilder(Mcop mcop, McopRequest request, String ttid) {
        this.mcop = mcop;
        this.request = request;
        property.ttid = ttid;
    }

    public McopBuilder protocol(ProtocolEnum protocol) {
        property.setProtocol(protocol);
        return this;
    }

    public McopBuilder reqMethod(MethodEnum method) {
        property.setMethod(method);
        return this;
    }

    /**
     * Marks the request as one that wants the device's security token.
     */
    public McopBuilder useWua() {
        property.useWua = true;
        return this;
    }

    public McopBuilder setSocketTimeoutMilliSecond(int timeout) {
        // Integer division to whole seconds: 1500 becomes 1 and 999 becomes 0.
        property.socketTimeout = timeout / 1000;
        return this;
    }

    /**
     * Sends the request on the calling thread and waits for the reply.
     */
    public McopResponse syncRequest() {
        // Each call builds a new proxy over the same request and property, so calling twice sends
        // the request twice.
        return new McopProxy(mcop, request, property).syncRequest();
    }
}
