/*
 * Declares two asynchronous calls, one that reads a city's banners and one that uploads media,
 * whose results reach the caller only through the ServiceCallback.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.BannerMo;
import com.quanonix.ticket.biz.model.UploadMediaMo;
import com.quanonix.ticket.biz.requestMo.UploadMediaRequestMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import java.util.List;

public abstract class BannerService extends ShawshankService {

    /**
     * IllegalArgumentException is unchecked, so the throws clause names it without forcing callers
     * to catch it.
     */
    public abstract void getBanners(int requestId, String cityCode, ServiceCallback<List<BannerMo>> callback) throws IllegalArgumentException;

    public abstract void uploadMedia(int requestId, UploadMediaRequestMo uploadMediaRequest, ServiceCallback<UploadMediaMo> callback);
}
