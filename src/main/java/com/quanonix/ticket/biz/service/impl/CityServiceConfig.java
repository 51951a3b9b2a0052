/*
 * Requests the city list by sending a new, empty GetCitiesRequest with GetCitiesResponse and the
 * fixed int 235 through the Shawshank client for requestId; the CitiesMo result reaches only the
 * callback.
 */
package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.biz.request.GetCitiesRequest;
import com.quanonix.ticket.biz.response.GetCitiesResponse;
import com.quanonix.ticket.biz.service.CityService;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.shawshank.ShawshankAsyncRequest;

public class CityServiceConfig extends CityService {

    @Override
    public void getCities(int requestId, ServiceCallback<CitiesMo> callback) {
        prepareShawshank(requestId).asyncRequest(new ShawshankAsyncRequest<>(new GetCitiesRequest(), GetCitiesResponse.class, true, 235, callback));
    }
}
