/*
 * Holds one API call's identity, fixed at construction, and a public mutable map of data
 * parameters that Mcop.build fills and McopProxy copies into the sent parameters as text.
 */
package com.prisaro.mcopsdk.mcop.domain;

import java.util.HashMap;
import java.util.Map;

/**
 * One API call: its name, version, whether it needs the session, and its data parameters.
 */
public class McopRequest {

    private String apiName;
    private String version;
    private boolean needLogin;

    /**
     * Values are sent through String.valueOf, so each should already be the text to send.
     */
    public Map<String, Object> dataParams = new HashMap<String, Object>();

    public McopRequest(String apiName, String version, boolean needLogin) {
        this.apiName = apiName;
        this.version = version;
        this.needLogin = needLogin;
    }

    public String getApiName() {
        return apiName;
    }

    public String getVersion() {
        return version;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    @Override
    public String toString() {
        return "McopRequest[" + apiName + " " + version + ", needLogin=" + needLogin + ", " + dataParams + "]";
    }
}
