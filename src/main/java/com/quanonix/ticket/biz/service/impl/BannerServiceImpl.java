/*
 * Sends banner-list and media-upload calls asynchronously. Each method gets a Shawshank bound to
 * the requestId from prepareShawshank. It passes that Shawshank a ShawshankAsyncRequest carrying
 * the request, its response class and the callback. Banner requests are built here from a city
 * code, while uploads unwrap the request held by an UploadMediaRequestMo and are switched to POST.
 */
package com.quanonix.ticket.biz.service.impl;

import com.prisaro.mcopsdk.mcop.domain.MethodEnum;
import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.model.BannerMo;
import com.quanonix.ticket.biz.model.UploadMediaMo;
import com.quanonix.ticket.biz.request.BannerListRequest;
import com.quanonix.ticket.biz.requestMo.UploadMediaRequestMo;
import com.quanonix.ticket.biz.response.BannerListResponse;
import com.quanonix.ticket.biz.response.UploadMediaResponse;
import com.quanonix.ticket.biz.service.BannerService;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.shawshank.ShawshankAsyncRequest;

import java.util.List;

public class BannerServiceImpl extends BannerService{


	@Override
	public void getBanners(int requestId, String cityCode, ServiceCallback<List<BannerMo>> callback) throws IllegalArgumentException {
		BannerListRequest bannerListRequest = new BannerListRequest();
		// The city code is the only field set on the new request.
		bannerListRequest.cityCode = cityCode;
		Shawshank shawshank = prepareShawshank(requestId);
		shawshank.asyncRequest(new ShawshankAsyncRequest<>(bannerListRequest, BannerListResponse.class, true, 292, callback));
		
	}
	
	@Override
    public void uploadMedia(int requestId, UploadMediaRequestMo uploadMediaRequest, ServiceCallback<UploadMediaMo> callback) {
        Shawshank shawshank = prepareShawshank(requestId);
        ShawshankAsyncRequest shawshankAsyncRequest =
                new ShawshankAsyncRequest<>(uploadMediaRequest.getUploadMediaRequest(), UploadMediaResponse.class, true, 293, callback);
        // The method must be set before asyncRequest, which receives this same object.
        shawshankAsyncRequest.method = MethodEnum.POST;
        shawshank.asyncRequest(shawshankAsyncRequest);
    }
}
