/*
 * Carries the per-request transport settings that a McopBuilder fills in and a McopProxy reads:
 * scheme and method, defaulting to HTTP and GET, a timeout, the security-token flag and the
 * channel code.
 */
package com.prisaro.mcopsdk.common;

import com.prisaro.mcopsdk.mcop.domain.MethodEnum;
import com.prisaro.mcopsdk.mcop.domain.ProtocolEnum;

/**
 * How one request goes over the network.
 */
public class McopNetworkProp {

    private ProtocolEnum protocol = ProtocolEnum.HTTP;
    private MethodEnum method = MethodEnum.GET;

    /**
     * In seconds.
     */
    public int socketTimeout = 10;

    /**
     * False unless McopBuilder.useWua sets it.
     */
    public boolean useWua;

    public String ttid;

    public ProtocolEnum getProtocol() {
        return protocol;
    }

    public void setProtocol(ProtocolEnum protocol) {
        this.protocol = protocol;
    }

    public MethodEnum getMethod() {
        return method;
    }

    public void setMethod(MethodEnum method) {
        this.method = method;
    }
}
