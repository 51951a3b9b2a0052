/*
 * Joins one McopRequest with its network settings and the shared Mcop client, builds the full
 * parameter map, and passes that map, with itself, to McopTransformImpl.
 */
package com.prisaro.mcopsdk.mcop;

import com.prisaro.mcopsdk.common.McopNetworkProp;
import com.prisaro.mcopsdk.common.util.StringUtils;
import com.prisaro.mcopsdk.mcop.domain.McopRequest;
import com.prisaro.mcopsdk.mcop.domain.McopResponse;
import com.prisaro.mcopsdk.mcop.intf.Mcop;
import com.prisaro.mcopsdk.mcop.transform.McopTransformImpl;
import com.prisaro.mcopsdk.xstate.XState;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * One request on its way: builds the system parameters (see McopNetworkResultParser for the
 * wire format) and hands them to the transform.
 */
public class McopProxy {

    public McopRequest mcopRequest;
    private McopNetworkProp property;
    private Mcop mcop;

    public McopProxy(Mcop mcop, McopRequest mcopRequest, McopNetworkProp property) {
        this.mcop = mcop;
        this.mcopRequest = mcopRequest;
        this.property = property;
    }

    public McopNetworkProp getProperty() {
        return property;
    }

    /**
     * The gateway URL; one given without a scheme gets the request's protocol in front.
     */
    public String getFinalBaseUrl() {
        // setOuterBaseUrl must have run first; a null base URL fails on contains.
        String baseUrl = mcop.getOuterBaseUrl();
        return baseUrl.contains("://") ? baseUrl : property.getProtocol().getProtocol() + baseUrl;
    }

    public McopResponse syncRequest() {
        Map<String, String> sysParams = new HashMap<String, String>();
        sysParams.put("api", mcopRequest.getApiName());
        sysParams.put("v", mcopRequest.getVersion());
        // The raw device clock in milliseconds; XState's server offset is not applied here.
        sysParams.put("t", String.valueOf(System.currentTimeMillis()));
        sysParams.put("ttid", property.ttid);
        sysParams.put("appKey", mcop.getSecurityAppKey());
        sysParams.put("appVersion", mcop.getAppVersion());
        String sid = XState.getSessionId();
        // A needLogin request with no stored session goes out without sid, and the server then
        // answers FAIL_SYS_SESSION_EXPIRED.
        if (mcopRequest.isNeedLogin() && !StringUtils.isEmpty(sid)) {
            sysParams.put("sid", sid);
        }
        // Data parameters are put after the system ones, so a data field named "api" or "t"
        // overwrites that system value.
        for (Map.Entry<String, Object> entry : mcopRequest.dataParams.entrySet()) {
            sysParams.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        // Parameters without a value are left out of the query.
        sysParams.values().removeAll(Collections.singleton(null));
        return new McopTransformImpl().syncTransform(this, sysParams);
    }
}
