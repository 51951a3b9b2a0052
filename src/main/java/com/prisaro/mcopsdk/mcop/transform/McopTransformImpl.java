/*
 * Sends one MCOP request synchronously through Retrofit over OkHttp and turns the outcome into an
 * McopResponse. syncTransform URL-encodes each system parameter in place and may log the full
 * query URL. It then builds a client whose read timeout comes from the proxy's network properties
 * and sends either a GET with every parameter in the query or a POST that moves request data keys
 * into the body. Failures are only logged, and the still-null response goes to
 * McopNetworkResultParser. asyncTransform sends nothing.
 */
package com.prisaro.mcopsdk.mcop.transform;

import android.net.Uri;
import android.os.Handler;

import com.prisaro.mcopsdk.common.ApiID;
import com.prisaro.mcopsdk.common.McopNetworkProp;
import com.prisaro.mcopsdk.common.McopNetworkResultParser;
import com.prisaro.mcopsdk.common.util.McopSdkLog;
import com.prisaro.mcopsdk.mcop.McopProxy;
import com.prisaro.mcopsdk.mcop.domain.McopResponse;
import com.prisaro.mcopsdk.mcop.domain.MethodEnum;
import com.prisaro.mcopsdk.mcop.service.McopService;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.ResponseBody;
import com.quanonix.ticket.log.LogUtil;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.http.conn.ConnectTimeoutException;

import retrofit.Call;
import retrofit.GsonConverterFactory;
import retrofit.Response;
import retrofit.Retrofit;

public class McopTransformImpl implements McopTransform {

    private static final String TAG = "mcopsdk.McopTransformImpl";

    @Override
    public McopResponse syncTransform(McopProxy mcopProxy, Map<String, String> sysParams) {

        // A null map becomes an empty one so the encoding loops and the Retrofit calls always have
        // a map to work on.
        if (sysParams == null) {
            sysParams = new HashMap<String, String>();
        }

        if (LogUtil.enabled) {
            Iterator<String> it = sysParams.keySet().iterator();
            String logUrl = mcopProxy.getFinalBaseUrl();
            String urlPrefix = "?";
            while (it.hasNext()) {
                String key = it.next();
                // Values are replaced in the caller's own map, so the caller sees encoded values
                // after this returns.
                sysParams.put(key, Uri.encode(sysParams.get(key)));
                // With keys a and b the logged string is the base URL followed by ?a=...&b=...,
                // the first key taking ? and later ones &.
                logUrl +=  urlPrefix + key + "=" + sysParams.get(key);
                urlPrefix = "&";
            }

            LogUtil.logHtmlLine("url", logUrl);
        } else {
            Iterator<String> it = sysParams.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                sysParams.put(key, Uri.encode(sysParams.get(key)));
            }
        }

        McopNetworkProp mcopNetworkProp = mcopProxy.getProperty();
        mcopNetworkProp.getProtocol();

        OkHttpClient client = new OkHttpClient();
        // socketTimeout is read as seconds and sets only the read timeout; the connect timeout
        // keeps OkHttp's default.
        client.setReadTimeout(mcopNetworkProp.socketTimeout, TimeUnit.SECONDS);
        Response<ResponseBody> response = null;
        try {
            Retrofit usedRetrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(mcopProxy.getFinalBaseUrl())
                    .client(client)
                    .build();
            McopService mcopService = usedRetrofit.create(McopService.class);


            MethodEnum method = mcopNetworkProp.getMethod();

            // The GET call is built first and stays in use for every method other than POST.
            Call<ResponseBody> call = mcopService.getXtopRequest("", sysParams);
            if (MethodEnum.POST == method) {
                Map<String, Object> dataParams = new HashMap<String, Object>();
                if (mcopProxy.mcopRequest != null && mcopProxy.mcopRequest.dataParams != null) {
                    Map<String, Object> tempDataParams = mcopProxy.mcopRequest.dataParams;
                    Set<String> keys = tempDataParams.keySet();
                    for (String keyStr : keys) {
                        // Each data key is removed from the query map so that value is sent once,
                        // in the body, and not also in the URL.
                        sysParams.remove(keyStr);
                        dataParams.put(keyStr, tempDataParams.get(keyStr));
                    }
                }
                call = mcopService.postXtopRequest("", dataParams, sysParams);
            }
            // execute blocks the calling thread until a response arrives or an exception is
            // thrown.
            response = call.execute();
            McopSdkLog.d("test", "response: " + response);
        } catch (MalformedURLException e) {
            McopSdkLog.e(TAG, "URL Error");
        } catch (SocketTimeoutException e) {
            McopSdkLog.e(TAG, "Socket Time Out Exception");
        } catch (ConnectTimeoutException e) {
            McopSdkLog.e(TAG, "Connect Time Out Exception");
        } catch (IOException e) {
            McopSdkLog.e(TAG, "Open Connection Exception");
        } catch (Exception e) {
            McopSdkLog.e(TAG, "Exception: ", e);
        }

        // After any caught exception response is still null here, and the parser receives that
        // null.
        return McopNetworkResultParser.parseNetworkRlt(response, null, mcopProxy);
    }

    @Override
    public ApiID asyncTransform(McopProxy mcopProxy, Map<String, String> customParams, Handler handler) {
        return new ApiID(null, mcopProxy);
    }
}
