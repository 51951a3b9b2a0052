/*
 * Two ways to send: one returns the McopResponse directly, and the other takes a Handler and
 * returns an ApiID naming the running call.
 */
package com.prisaro.mcopsdk.mcop.transform;

import android.os.Handler;

import com.prisaro.mcopsdk.common.ApiID;
import com.prisaro.mcopsdk.mcop.McopProxy;
import com.prisaro.mcopsdk.mcop.domain.McopResponse;

import java.util.Map;

/**
 * Sends a proxy's request with the given system parameters over HTTP.
 */
public interface McopTransform {

    McopResponse syncTransform(McopProxy mcopProxy, Map<String, String> sysParams);

    ApiID asyncTransform(McopProxy mcopProxy, Map<String, String> customParams, Handler handler);
}
