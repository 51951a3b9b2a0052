/*
 * Holds the outcome of one request: the raw McopResponse, a result code, the business return code
 * and message, the parsed model and the raw resultData string. It also defines the code constants
 * and the fallback messages used across the request flow.
 */
package com.prisaro.movie.shawshank;

import com.prisaro.mcopsdk.mcop.domain.McopResponse;
import com.prisaro.movie.shawshank.sdk.ShawshankSDK;

public class ShawshankResponse<T> {
    /**
     * Codes 0 to 5 are plain outcomes, while the cache codes are bit flags, so CACHE_EXPIRED is 32
     * | 16 = 48 and differs from CACHED.
     */
    public static final int RESULT_CODE_SUC = 0;
    public static final int RESULT_CODE_FAIL = 1;
    public static final int RESULT_CODE_NETWORK = 2;
    public static final int RESULT_CODE_SESSION_EXPIRED = 3;
    public static final int RESULT_CODE_PARAM_ERROR = 4;
    public static final int RESULT_CODE_INTERCEPTOR_ERROR = 5;
    public static final int RESULT_CODE_CACHED = 1 << 5;
    public static final int RESULT_CODE_NO_CACHE = 1 << 4;
    public static final int RESULT_CODE_CACHE_EXPIRED = RESULT_CODE_CACHED | RESULT_CODE_NO_CACHE;
    public static final int RESULT_CODE_CACHE_ERROR = 1 << 6;

    public McopResponse response;
    /**
     * A new response starts as failed, with returnCode -1 and the default failure text, so any
     * path that sets nothing reports failure.
     */
    public int resultCode = RESULT_CODE_FAIL;
    public int returnCode = -1;
    public String returnMessage = getDefaultFailMessage();
    public T model;
    public String resultData;

    public static String getDefaultFailMessage() {
        String defaultValue = "小二很忙，系统很累，\n稍后再试吧";
        // getIdentifier yields 0 when the app package has no system_error string, and a missing
        // context also gives 0; in either case the built-in text is returned.
        int resId = ShawshankSDK.getContext() != null ? ShawshankSDK.getContext().getResources().getIdentifier("system_error", "string", ShawshankSDK.getContext().getPackageName()) : 0;
        return ShawshankSDK.getContext() != null && resId != 0 ? ShawshankSDK.getContext().getString(R.string.system_error) : defaultValue;
    }

    public static String getNetWorkFailMessage() {
        String defaultValue = "连不上网络喔";
        int resId = ShawshankSDK.getContext() != null ? ShawshankSDK.getContext().getResources().getIdentifier("network_error", "string", ShawshankSDK.getContext().getPackageName()) : 0;
        return ShawshankSDK.getContext() != null && resId != 0 ? ShawshankSDK.getContext().getString(R.string.network_error) : defaultValue;
    }

}
