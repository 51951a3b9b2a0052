/*
 * Loads skin data by sending the caller-built GetSkinRequest unchanged, with GetSkinResponse and
 * the fixed int 1200, through the Shawshank client for requestId; the SkinMo result reaches only
 * the callback.
 */
package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.model.SkinMo;
import com.quanonix.ticket.biz.request.GetSkinRequest;
import com.quanonix.ticket.biz.response.GetSkinResponse;
import com.quanonix.ticket.biz.service.SkinService;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.shawshank.ShawshankAsyncRequest;

public class SkinServiceImpl extends SkinService {

    @Override
    public void getSkin(int requestId, GetSkinRequest request, ServiceCallback<SkinMo> callback) {
        prepareShawshank(requestId).asyncRequest(new ShawshankAsyncRequest<>(request, GetSkinResponse.class, true, 1200, callback));
    }
}
