/*
 * Sends activity and advertisement queries through a Shawshank client from
 * prepareShawshank(requestId). Each call wraps one ShawshankAsyncRequest that pairs a request
 * object with its response class and a fixed int. Nothing is returned; results go only to the
 * supplied callback. getAdvertisementList only builds a request and defers to getAdvertisements,
 * so both share one send path.
 */
package com.quanonix.ticket.biz.service.impl;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.model.ActivityDetailMo;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.request.GetActivityDetailRequest;
import com.quanonix.ticket.biz.request.GetAdvertisementsRequest;
import com.quanonix.ticket.biz.response.ActivityDetailResponse;
import com.quanonix.ticket.biz.response.GetAdvertisementsResponse;
import com.quanonix.ticket.biz.service.ActivityService;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.shawshank.ShawshankAsyncRequest;

import java.util.List;

public class ActivityServiceImpl extends ActivityService {

    @Override
    public void getActivityDetail(int requestId, String activityId, String cinemaLinkId, ServiceCallback<ActivityDetailMo> callback) {
        Shawshank shawshank = prepareShawshank(requestId);
        GetActivityDetailRequest request = new GetActivityDetailRequest();
        request.activityId = activityId;
        request.cinemaLinkId = cinemaLinkId;
        // The int 233 and ActivityDetailResponse are fixed here, and the two ids are set on the
        // request as given, null or not.
        shawshank.asyncRequest(new ShawshankAsyncRequest<>(request, ActivityDetailResponse.class, true, 233, callback));
    }

    @Override
    public void getAdvertisements(int requestId, GetAdvertisementsRequest request, ServiceCallback<List<AdvertisementMo>> callback) {
        Shawshank shawshank = prepareShawshank(requestId);
        shawshank.asyncRequest(new ShawshankAsyncRequest<>(request, GetAdvertisementsResponse.class, true, 234, callback));
    }

    @Override
    public void getAdvertisementList(int requestId, String cityCode, String advertType, ServiceCallback<List<AdvertisementMo>> callback) {
        GetAdvertisementsRequest request = new GetAdvertisementsRequest();
        request.cityCode = cityCode;
        request.advertType = advertType;
        // Because this routes through getAdvertisements, a subclass that overrides that method
        // also changes this one; both send 234 with GetAdvertisementsResponse.
        getAdvertisements(requestId, request, callback);
    }
}
