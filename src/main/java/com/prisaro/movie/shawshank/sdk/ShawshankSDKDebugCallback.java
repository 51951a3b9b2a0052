/*
 * Lets a debug tool step into sending. Before sending, it may change or answer a request;
 * afterwards, it may keep a reply or a failure.
 */
package com.prisaro.movie.shawshank.sdk;

import com.prisaro.mcopsdk.mcop.domain.McopRequest;
import com.prisaro.movie.shawshank.ShawshankResponse;

/**
 * What a debug tool may do with requests: change the version of a movie API's request, answer a
 * request from a recorded reply, record replies and collect failures.
 */
public interface ShawshankSDKDebugCallback {

    /**
     * Takes the request as Object, since it may be in either request form.
     */
    void setApiVersion(Object request);

    /**
     * True when a recorded reply for the request was put into result; the network is then not
     * asked.
     */
    boolean queryMtopMockByKey(McopRequest request, ShawshankResponse result);

    void saveOrUpdateMtopMockItem(McopRequest request, ShawshankResponse result);

    void sendExceptionToDebug(ShawshankResponse result);
}
