/*
 * Maps each environment mode to its default base URL, keyed by the mode's integer value, and holds
 * a fixed business id.
 */
package com.prisaro.mcopsdk.mcop.util;

import android.util.SparseArray;

import com.prisaro.mcopsdk.mcop.domain.EnvModeEnum;

public class McopProxyConstant {

    public static final int MCOP_BIZID = 4099;

    /**
     * Initial capacity 4 matches the four entries added below.
     */
    public static SparseArray<String> defaultEnvBaseUrls = new SparseArray<String>(4);

    static {
        defaultEnvBaseUrls.put(EnvModeEnum.ONLINE.getEnvMode(), "acs.m.taobao.com/");
        defaultEnvBaseUrls.put(EnvModeEnum.PREPARE.getEnvMode(), "acs.wapa.taobao.com/");
        // TEST and TEST_SANDBOX resolve to the same base URL.
        defaultEnvBaseUrls.put(EnvModeEnum.TEST.getEnvMode(), "203.0.113.10:8080/testmocker/job/mock/slKOSk");
        defaultEnvBaseUrls.put(EnvModeEnum.TEST_SANDBOX.getEnvMode(), "203.0.113.10:8080/testmocker/job/mock/slKOSk");
    }
}
