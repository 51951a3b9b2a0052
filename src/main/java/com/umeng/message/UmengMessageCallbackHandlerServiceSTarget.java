/*
 * Supplies UmengMessageCallbackHandlerService as the service class for ServiceTarget, whose type
 * parameter is this class itself.
 */
package com.umeng.message;

import com.quanonix.ticket.common.service.ServiceTarget;

public final class UmengMessageCallbackHandlerServiceSTarget extends ServiceTarget<UmengMessageCallbackHandlerServiceSTarget> {
    @Override
    protected Class<UmengMessageCallbackHandlerService> getServiceClass() {
        return UmengMessageCallbackHandlerService.class;
    }
}
