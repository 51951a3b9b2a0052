/*
 * Each constant carries the literal scheme prefix, separator included, that McopProxy puts in
 * front of a base URL given without a scheme.
 */
package com.prisaro.mcopsdk.mcop.domain;

/**
 * The scheme put in front of a base URL given without one.
 */
public enum ProtocolEnum {
    HTTP("http://"),
    HTTPSECURE("https://");

    private final String protocol;

    ProtocolEnum(String protocol) {
        this.protocol = protocol;
    }

    public String getProtocol() {
        return protocol;
    }
}
