/*
 * Declares the two Retrofit calls to the gateway, both returning the raw body for
 * McopNetworkResultParser to read.
 */
package com.prisaro.mcopsdk.mcop.service;

import com.squareup.okhttp.ResponseBody;

import java.util.Map;

import retrofit.Call;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.QueryMap;
import retrofit.http.Url;

/**
 * The gateway, for Retrofit. The url is resolved against the base URL ("" is the base URL itself);
 * the system parameters come URL-encoded already.
 */
public interface McopService {

    @GET
    Call<ResponseBody> getXtopRequest(@Url String url, @QueryMap(encoded = true) Map<String, String> sysParams);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> postXtopRequest(@Url String url, @FieldMap Map<String, Object> dataParams,
                             @QueryMap(encoded = true) Map<String, String> sysParams);
}
