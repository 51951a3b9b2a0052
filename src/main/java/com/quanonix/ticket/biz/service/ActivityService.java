/*
 * Declares the activity and advert calls as abstract methods. Each takes a requestId and hands its
 * result to a ServiceCallback instead of returning it.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.ActivityDetailMo;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.request.GetAdvertisementsRequest;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import java.util.List;

/**
 * Cinema activities and the adverts shown at launch, in banners and on the film list.
 */
public abstract class ActivityService extends ShawshankService {

    /**
     * activityId and cinemaLinkId are both Strings, so passing them in swapped order still
     * compiles.
     */
    public abstract void getActivityDetail(int requestId, String activityId, String cinemaLinkId, ServiceCallback<ActivityDetailMo> callback);

    /**
     * Yields the same List<AdvertisementMo> as getAdvertisementList, but the filter comes from a
     * request object rather than from separate arguments.
     */
    public abstract void getAdvertisements(int requestId, GetAdvertisementsRequest request, ServiceCallback<List<AdvertisementMo>> callback);

    /**
     * Adverts of one type (for example APP_LAUNCH_ADVERT or APP_BANNER) for a city.
     */
    public abstract void getAdvertisementList(int requestId, String cityCode, String advertType, ServiceCallback<List<AdvertisementMo>> callback);
}
