/*
 * Runs one request from a ShawshankRequestWrapper as an Android AsyncTask. The background step
 * calls syncRequest, which may first publish a cached result as progress, then checks an
 * interceptor and connectivity, sends the call through the Mcop builder or a debug mock, and maps
 * the reply to a ShawshankResponse result code. The main-thread hooks pass that response to the
 * request's listener as hitCache, onSuccess or onFail. Completion or cancellation is then reported
 * to the TaskManager, when one is set. All collaborators are taken from the wrapper's shawshank
 * object and request at construction.
 */
package com.prisaro.movie.shawshank;

import android.os.AsyncTask;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.prisaro.mcopsdk.mcop.domain.McopRequest;
import com.prisaro.mcopsdk.mcop.domain.McopResponse;
import com.prisaro.mcopsdk.mcop.domain.ProtocolEnum;
import com.prisaro.mcopsdk.mcop.intf.Mcop;
import com.prisaro.mcopsdk.mcop.intf.McopBuilder;
import com.prisaro.movie.shawshank.cancel.Cancelable;
import com.prisaro.movie.shawshank.cancel.TaskManager;
import com.prisaro.movie.shawshank.convert.JsonConverter;
import com.prisaro.movie.shawshank.sdk.ShawshankSDK;
import com.prisaro.movie.shawshank.utils.ShawshankLog;
import com.prisaro.movie.shawshank.utils.ShawshankUtil;
import com.prisaro.movie.shawshank.validation.ValueVerifier;

public class ShawshankAsyncTask extends AsyncTask implements Cancelable {
    private static final String TAG = ShawshankAsyncTask.class.getSimpleName();
    private static final String bizCodeKey = "bizCode";
    private static final String bizAlertMsgKey = "bizAlertMsg";
    private static final String resultDataKey = "resultData";

    protected Mcop mcop;
    protected ShawshankRequest request;
    protected ShawshankCacheWrapper cacheWrapper;
    protected JsonConverter jsonConverter;
    protected TaskManager taskManager;
    protected ShawshankRequestWrapper wrapper;

    /**
     * Takes every collaborator from the wrapper once, at construction, and holds those references
     * for the whole run of the task.
     */
    public ShawshankAsyncTask(ShawshankRequestWrapper shawshankRequestWrapper) {

        this.wrapper = shawshankRequestWrapper;
        this.mcop = shawshankRequestWrapper.shawshank.getMtop();
        this.cacheWrapper = shawshankRequestWrapper.shawshank.getShawshankCacheWrapper();
        this.taskManager = shawshankRequestWrapper.shawshank.getCancelTaskManager();
        this.jsonConverter = shawshankRequestWrapper.shawshank.getJsonConverter();
        this.request=shawshankRequestWrapper.request;
    }

    public int getType() {
        return request.type;
    }


    /**
     * Cancels, allowing a running background thread to be interrupted, only when the request opted
     * into auto-cancel; otherwise this call does nothing.
     */
    @Override
    public void cancel() {
        if (request.isAutoCancel) {
            cancel(true);
        }
    }

    @Override
    protected void onPreExecute() {
        if (request.listener != null) {
            request.listener.onPreExecute();
        }
    }

    /**
     * Performs the whole request on the calling thread and blocks until done. Returns null when
     * the task is cancelled before the start or during the network call; otherwise returns a
     * response whose resultCode the post-execute step dispatches on.
     */
    public ShawshankResponse syncRequest() {
        if (isCancelled()) {
            ShawshankLog.d(TAG, getType() + ", " + this + " isCancelled");
            return null;
        }
        ShawshankResponse result = new ShawshankResponse();
        // The cache lookup runs only when a cache property is set and that property does not
        // disable the cache.
        if (request.shawshankCacheProperty != null && !request.shawshankCacheProperty.notUseCache) {
            ShawshankLog.d(TAG, getType() + ", " + this + " check cache");
            ShawshankResponse cacheResult = cacheWrapper.getCache(request);
            // && binds tighter than ||, so an expired entry (48, which is CACHED 32 | NO_CACHE 16)
            // counts as a hit only when the property allows expired cache, while a fresh entry
            // (32) counts at this step unconditionally.
            boolean isHitCache = cacheResult.resultCode == ShawshankResponse.RESULT_CODE_CACHED
                    || cacheResult.resultCode == ShawshankResponse.RESULT_CODE_CACHE_EXPIRED && request.shawshankCacheProperty.isShowExpiredCache();
            if (isHitCache) {
                cacheResult.model = jsonConverter.parseJson(cacheResult.response.getDataJsonObject().toString(), request.clz);
                // A cached body that does not convert to the target class is treated as a miss, so
                // the network path runs.
                if (cacheResult.model == null) {
                    isHitCache = false;
                }
            }
            ShawshankLog.d(TAG, getType() + ", " + this + " hit:" + isHitCache);
            if (request.shawshankPostInterceptor != null && isHitCache) {
                request.shawshankPostInterceptor.process(cacheResult.model);
            }
            // The cache result is published to the main thread on hit and miss alike;
            // handleProgress works out again whether it was a hit.
            publishProgress(new ShawshankResponse[]{cacheResult});
            // A hit returns here unless the property asks for a refresh, in which case the
            // listener gets the cached data now and the network result later.
            if (isHitCache && !request.shawshankCacheProperty.isNeedRefresh()) {
                ShawshankLog.d(TAG, getType() + ", " + this + " hit return" + getType());
                return cacheResult;
            }
        }
        // An interceptor returning false stops the request before the connectivity check, with
        // INTERCEPTOR_ERROR.
        if (request.shawshankInterceptor != null) {
            if (!request.shawshankInterceptor.process()) {
                result.resultCode = ShawshankResponse.RESULT_CODE_INTERCEPTOR_ERROR;
                return result;
            }
        }
        // Without connectivity the call is skipped, and the result carries NETWORK and the network
        // failure message.
        if (!ShawshankUtil.networkStatusOK(ShawshankSDK.getContext())) {
            result.resultCode = ShawshankResponse.RESULT_CODE_NETWORK;
            result.returnMessage = ShawshankResponse.getNetWorkFailMessage();
            return result;
        }

        if (request.isMovieApi) {
            ShawshankSDK.getDebugCallback().setApiVersion(request.request);
        }

        ShawshankLog.d(TAG, getType() + ", " + this + " network");
        McopBuilder builder = null;
        // Anything that is not a McopRequest is cast to IMcopDataObject, so any other type ends in
        // a ClassCastException here.
        if (request.request instanceof McopRequest) {
            builder = mcop.build((McopRequest) request.request, ShawshankSDK.getTtid());
        } else {
            builder = mcop.build((IMcopDataObject) request.request, ShawshankSDK.getTtid());
        }
        ShawshankLog.d(TAG, getType() + ", " + this + "," + "apiName=" + builder.request.getApiName());

        if (request.needHttps) {
            builder.protocol(ProtocolEnum.HTTPSECURE);
        }
        if (request.method != null) {
            builder.reqMethod(request.method);
        }
        if (request.isUseWua) {
            builder.useWua();
        }

        // 20000 ms gives a 20-second socket timeout for every call from this task.
        builder.setSocketTimeoutMilliSecond(20000);

        // When the debug callback supplies a mock for this request, it fills result, and the model
        // is parsed from result.response. This path skips the network call, the cache save and the
        // mock recording below.
        if (ShawshankSDK.getDebugCallback().queryMtopMockByKey(builder.request, result)) {
            result.model = jsonConverter.parseJson(result.response.getDataJsonObject().toString(), request.clz);
        } else {

            McopResponse response = builder.syncRequest();
            // A cancellation during the blocking call discards the reply, so no cache save or
            // success or fail callback follows from it.
            if (isCancelled()) {
                ShawshankLog.d(TAG, getType() + ", " + this + " isCancelled");
                return null;
            }
            result.response = response;
            ShawshankLog.d(TAG, "retCode: " + response.getRetCode() + " retMsg: " + response.getRetMsg());
            // Every branch below that sets no code leaves FAIL, which covers system, network,
            // expired-request and SDK errors and a missing service.
            result.resultCode = ShawshankResponse.RESULT_CODE_FAIL;

            if (response.isSessionInvalid()) {
                result.resultCode = ShawshankResponse.RESULT_CODE_SESSION_EXPIRED;
            } else if (response.isSystemError() ||
                    response.isNetworkError() ||
                    response.isExpiredRequest() ||
                    response.isMcopSdkError() ||
                    "FAIL_SYS_SERVICE_NOT_EXIST".equals(response.getRetCode())) {
            } else if (response.isApiSuccess()) {
                if (result.response.getDataJsonObject() != null) {
                    int defaultSuccessCode = ShawshankResponse.RESULT_CODE_SUC;
                    if (request.isMovieApi) {
                        defaultSuccessCode = 1;
                    }
                    // bizCode defaults to 0 (success) for ordinary APIs but to 1
                    // (RESULT_CODE_FAIL) for movie APIs, so a movie reply without bizCode counts
                    // as failed. returnCode keeps the raw business code.
                    result.returnCode = result.response.getDataJsonObject().optInt(bizCodeKey, defaultSuccessCode);
                    result.resultCode = result.returnCode;
                    result.returnMessage = result.response.getDataJsonObject().optString(bizAlertMsgKey, ShawshankResponse.getDefaultFailMessage());
                    result.resultData = result.response.getDataJsonObject().optString(resultDataKey, null);
                    ShawshankLog.d(TAG, getType() + ", " + this + " result.resultCode=" + result.resultCode);
                    ShawshankLog.d(TAG, getType() + ", " + this + " result.returnMessage=" + result.returnMessage);
                    // With a target class, the body is converted only on success. Any other
                    // business code leaves model null and is collapsed to FAIL: bizCode 7 gives
                    // returnCode 7 but resultCode 1.
                    if (request.clz != null) {
                        if (result.resultCode == ShawshankResponse.RESULT_CODE_SUC) {
                            result.model = jsonConverter.parseJson(result.response.getDataJsonObject().toString(), request.clz);
                        }
                        // The timing covers only the null and validity checks, not the JSON
                        // conversion above.
                        long start = System.currentTimeMillis();
                        if (result.model == null) {
                                result.resultCode = ShawshankResponse.RESULT_CODE_FAIL;
                        } else if (result.model instanceof ValueVerifier && !((ValueVerifier) result.model).isValid()) {
                            // A model implementing ValueVerifier that reports itself invalid is
                            // downgraded to FAIL even though the server reported success.
                            ShawshankLog.e(TAG, "server return invalid model: " + result.model);
                            result.resultCode = ShawshankResponse.RESULT_CODE_FAIL;
                        }
                        ShawshankLog.d(TAG, "valid cost time: " + (System.currentTimeMillis() - start));
                    }
                }
            }

            // cache
            if (request.shawshankCacheProperty != null) {
                // Only fully successful network results are written to the cache; failures and
                // mock results are never written.
                if (result.resultCode == ShawshankResponse.RESULT_CODE_SUC) {
                    ShawshankLog.d(TAG, getType() + ", " + this + " syncRequest saveCache");
                    cacheWrapper.saveCache(request, result);
                }
            }

            if (result.resultCode == ShawshankResponse.RESULT_CODE_SUC) {
                // Successful network replies are recorded through the debug callback as a mock
                // item keyed by the built request.
                ShawshankSDK.getDebugCallback().saveOrUpdateMtopMockItem(builder.request, result);
            }
        }

        // The post interceptor receives the model of any successful result, from the network or a
        // mock, on the thread running syncRequest.
        if (request.shawshankPostInterceptor != null && result.resultCode == ShawshankResponse.RESULT_CODE_SUC) {
            request.shawshankPostInterceptor.process(result.model);
        }

        if (result.resultCode != ShawshankResponse.RESULT_CODE_SUC) {
            //收集异常到debug插件
            ShawshankSDK.getDebugCallback().sendExceptionToDebug(result);
        }

        return result;
    }

    /**
     * Each raw AsyncTask hook only casts and delegates to a typed handle method, which subclasses
     * can override.
     */
    @Override
    protected Object doInBackground(Object[] params) {
        return handleBackground((Void[]) params);
    }


    @Override
    protected void onCancelled(Object o) {
        handleCancelled((ShawshankResponse) o);
    }

    @Override
    protected void onPostExecute(Object o) {
        handlePostExecute((ShawshankResponse) o);
    }

    @Override
    protected void onProgressUpdate(Object[] values) {
        handleProgress((ShawshankResponse[]) values);
    }


    protected ShawshankResponse handleBackground(Void... params) {
        return syncRequest();
    }

    protected void handleProgress(ShawshankResponse... results) {
        ShawshankLog.d(TAG, getType() + ", " + this + " onProgressUpdate");
        // Progress delivered after cancellation is dropped.
        if (!this.isCancelled()) {
            if (request.shawshankCacheProperty != null && request.listener != null) {
                // The hit flag repeats the test in syncRequest and also requires a parsed model,
                // so a cached body that failed conversion is reported as a miss.
                boolean isHitCache = (results[0].resultCode == ShawshankResponse.RESULT_CODE_CACHED
                        || results[0].resultCode == ShawshankResponse.RESULT_CODE_CACHE_EXPIRED && request.shawshankCacheProperty.isShowExpiredCache())
                        && results[0].model != null;

                request.listener.hitCache(isHitCache, results[0]);
            }
        }
    }

    protected void handlePostExecute(ShawshankResponse result) {
        ShawshankLog.d(TAG, getType() + ", " + this + " onPostExecute");

        if (request.listener != null) {
            // A CACHED result, such as one returned by a cache hit without refresh, gets no
            // further callback, because the listener already received it through hitCache. Every
            // other non-success code, including CACHE_EXPIRED and NETWORK, goes to onFail.
            if (result.resultCode == ShawshankResponse.RESULT_CODE_SUC) {
                request.listener.onSuccess(result);
            } else if (result.resultCode == ShawshankResponse.RESULT_CODE_FAIL) {
                request.listener.onFail(result);
            } else if (result.resultCode == ShawshankResponse.RESULT_CODE_CACHED) {
            } else if (result.resultCode == ShawshankResponse.RESULT_CODE_SESSION_EXPIRED) {
                // If needLogin(false) returns true, the method returns here with no listener
                // callback and without reaching onTaskFinish; otherwise the session failure goes
                // to onFail.
                if (wrapper.needLogin(false)) {
                    //login
                    return;
                }
                request.listener.onFail(result);
            } else {
                request.listener.onFail(result);
            }
        }
        // The TaskManager is told only after the listener callbacks have run.
        if (taskManager != null) {
            taskManager.onTaskFinish(this);
        }
    }

    protected void handleCancelled(ShawshankResponse result) {
        // A cancelled task gets no listener callback. Its result, which may be null, is ignored,
        // and the task is only reported to the TaskManager.
        ShawshankLog.d(TAG, getType() + "," + "onCancelled");
        if (taskManager != null) {
            taskManager.onTaskFinish(this);
        }
    }

}
