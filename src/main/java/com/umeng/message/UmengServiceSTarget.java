/*
 * Links ServiceTarget to UmengService by returning that class from getServiceClass.
 */
package com.umeng.message;

import com.quanonix.ticket.common.service.ServiceTarget;

public final class UmengServiceSTarget extends ServiceTarget<UmengServiceSTarget> {
    @Override
    protected Class<UmengService> getServiceClass() {
        return UmengService.class;
    }
}
