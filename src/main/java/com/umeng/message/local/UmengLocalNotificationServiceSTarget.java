/*
 * Ties ServiceTarget, typed on this class itself, to UmengLocalNotificationService through its
 * only override, getServiceClass.
 */
package com.umeng.message.local;

import com.quanonix.ticket.common.service.ServiceTarget;

public final class UmengLocalNotificationServiceSTarget extends ServiceTarget<UmengLocalNotificationServiceSTarget> {
    @Override
    protected Class<UmengLocalNotificationService> getServiceClass() {
        return UmengLocalNotificationService.class;
    }
}
