/*
 * Lists the gateway environments, each with a fixed integer code from 0 to 3, read through
 * getEnvMode.
 */
package com.prisaro.mcopsdk.mcop.domain;

/**
 * The gateway environments, keys of McopProxyConstant.defaultEnvBaseUrls.
 */
public enum EnvModeEnum {
    ONLINE(0),
    PREPARE(1),
    TEST(2),
    TEST_SANDBOX(3);

    private final int envMode;

    EnvModeEnum(int envMode) {
        this.envMode = envMode;
    }

    public int getEnvMode() {
        return envMode;
    }
}
