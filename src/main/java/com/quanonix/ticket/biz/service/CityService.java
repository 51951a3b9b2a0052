package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * Declares a single call that delivers the city list as a CitiesMo through its callback.
 */
public abstract class CityService extends ShawshankService {

    public abstract void getCities(int requestId, ServiceCallback<CitiesMo> callback);
}
