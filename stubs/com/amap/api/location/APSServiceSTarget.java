// Stand-in for AMap's location-service target (com.amap.api.location.APSServiceSTarget), in the
// form of the first commit's Umeng *STarget classes: names APSService.
package com.amap.api.location;

import com.quanonix.ticket.common.service.ServiceTarget;

public final class APSServiceSTarget extends ServiceTarget<APSServiceSTarget> {
    @Override
    protected Class<APSService> getServiceClass() {
        return APSService.class;
    }
}
