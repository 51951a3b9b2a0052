/*
 * Points ServiceTarget at UmengIntentService through getServiceClass; everything else is inherited
 * from ServiceTarget.
 */
package com.umeng.message;

import com.quanonix.ticket.common.service.ServiceTarget;

public final class UmengIntentServiceSTarget extends ServiceTarget<UmengIntentServiceSTarget> {
    @Override
    protected Class<UmengIntentService> getServiceClass() {
        return UmengIntentService.class;
    }
}
