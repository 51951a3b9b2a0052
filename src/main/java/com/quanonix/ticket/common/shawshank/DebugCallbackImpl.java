/*
 * Implements the network SDK's debug hooks, most of them as no-ops. Two hooks write to LogUtil's
 * log: one logs a reply's API name with its data JSON, and the other logs a failure's codes with
 * its message.
 */
package com.quanonix.ticket.common.shawshank;

import com.prisaro.mcopsdk.mcop.domain.McopRequest;
import com.prisaro.movie.shawshank.ShawshankResponse;
import com.prisaro.movie.shawshank.sdk.ShawshankSDKDebugCallback;
import com.quanonix.ticket.log.LogUtil;

/**
 * The app has no debug plug-in: requests keep their versions and no reply is recorded or played
 * back; replies and failures go to the debug log.
 */
class DebugCallbackImpl implements ShawshankSDKDebugCallback {

    final ShawshankManager manager;

    DebugCallbackImpl(ShawshankManager manager) {
        this.manager = manager;
    }

    @Override
    public void setApiVersion(Object request) {
    }

    @Override
    public boolean queryMtopMockByKey(McopRequest request, ShawshankResponse result) {
        // Always false, so no mock is reported for any request.
        return false;
    }

    @Override
    public void saveOrUpdateMtopMockItem(McopRequest request, ShawshankResponse result) {
        LogUtil.logHtmlLine(request.getApiName(), String.valueOf(result.response.getDataJsonObject()));
    }

    @Override
    public void sendExceptionToDebug(ShawshankResponse result) {
        // For result code 1 and return code 2, the title reads "fail 1/2", followed by the return
        // message and the response.
        LogUtil.logHtmlLine("fail " + result.resultCode + "/" + result.returnCode,
                result.returnMessage + " " + result.response);
    }
}
