/*
 * Wraps a parsed gateway reply and classifies its ret code. SUCCESS, the two expired codes and the
 * network error are matched exactly, and the two prefix tests sort any other server system code or
 * client-side code. A null ret code makes every test false.
 */
package com.prisaro.mcopsdk.mcop.domain;

import org.json.JSONObject;

/**
 * The gateway's reply to one request: the ret code and message, and the data object.
 */
public class McopResponse {

    public static final String SUCCESS = "SUCCESS";
    public static final String FAIL_SYS_SESSION_EXPIRED = "FAIL_SYS_SESSION_EXPIRED";
    public static final String FAIL_SYS_REQUEST_EXPIRED = "FAIL_SYS_REQUEST_EXPIRED";
    public static final String ANDROID_SYS_NETWORK_ERROR = "ANDROID_SYS_NETWORK_ERROR";
    public static final String ANDROID_SYS_JSONDATA_PARSE_ERROR = "ANDROID_SYS_JSONDATA_PARSE_ERROR";

    private static final String SYSTEM_ERROR_PREFIX = "FAIL_SYS_";
    private static final String SDK_ERROR_PREFIX = "ANDROID_SYS_";

    private String retCode;
    private String retMsg;
    /**
     * Null when the reply had no data object or was never parsed.
     */
    private JSONObject dataJsonObject;

    public McopResponse(String retCode, String retMsg) {
        this.retCode = retCode;
        this.retMsg = retMsg;
    }

    public String getRetCode() {
        return retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public JSONObject getDataJsonObject() {
        return dataJsonObject;
    }

    public void setDataJsonObject(JSONObject dataJsonObject) {
        this.dataJsonObject = dataJsonObject;
    }

    public boolean isApiSuccess() {
        return SUCCESS.equals(retCode);
    }

    public boolean isSessionInvalid() {
        return FAIL_SYS_SESSION_EXPIRED.equals(retCode);
    }

    public boolean isSystemError() {
        // A prefix test, so it is also true for FAIL_SYS_SESSION_EXPIRED and
        // FAIL_SYS_REQUEST_EXPIRED; test those first when they need their own handling.
        return retCode != null && retCode.startsWith(SYSTEM_ERROR_PREFIX);
    }

    public boolean isNetworkError() {
        return ANDROID_SYS_NETWORK_ERROR.equals(retCode);
    }

    public boolean isExpiredRequest() {
        return FAIL_SYS_REQUEST_EXPIRED.equals(retCode);
    }

    /**
     * An error of the client itself other than the network, such as a reply it cannot read.
     */
    public boolean isMcopSdkError() {
        // True for ANDROID_SYS_JSONDATA_PARSE_ERROR, and false for ANDROID_SYS_NETWORK_ERROR even
        // though that code shares the prefix.
        return retCode != null && retCode.startsWith(SDK_ERROR_PREFIX) && !isNetworkError();
    }

    @Override
    public String toString() {
        return "McopResponse[" + retCode + "::" + retMsg + ", data=" + dataJsonObject + "]";
    }
}
