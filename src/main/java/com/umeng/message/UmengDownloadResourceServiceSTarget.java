/*
 * Binds ServiceTarget, typed on this class itself, to UmengDownloadResourceService by returning
 * that class from getServiceClass.
 */
package com.umeng.message;

import com.quanonix.ticket.common.service.ServiceTarget;

public final class UmengDownloadResourceServiceSTarget extends ServiceTarget<UmengDownloadResourceServiceSTarget> {
    @Override
    protected Class<UmengDownloadResourceService> getServiceClass() {
        return UmengDownloadResourceService.class;
    }
}
