/*
 * Declares the skin query and a builder for its request. A caller makes the request with
 * createSkinRequest and passes it to getSkin.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.SkinMo;
import com.quanonix.ticket.biz.request.GetSkinRequest;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

public abstract class SkinService extends ShawshankService {

    public abstract void getSkin(int requestId, GetSkinRequest request, ServiceCallback<SkinMo> callback);

    /**
     * skinId is the skin in use ("default" for none), so the server can answer whether a newer one
     * is out.
     */
    public GetSkinRequest createSkinRequest(String skinId) {
        // Only skinId is set, copied as given with no check for null.
        GetSkinRequest request = new GetSkinRequest();
        request.skinId = skinId;
        return request;
    }
}
