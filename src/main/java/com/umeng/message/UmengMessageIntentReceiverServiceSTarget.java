/*
 * Names UmengMessageIntentReceiverService as the target of this ServiceTarget by overriding
 * getServiceClass and nothing else.
 */
package com.umeng.message;

import com.quanonix.ticket.common.service.ServiceTarget;

public final class UmengMessageIntentReceiverServiceSTarget extends ServiceTarget<UmengMessageIntentReceiverServiceSTarget> {
    @Override
    protected Class<UmengMessageIntentReceiverService> getServiceClass() {
        return UmengMessageIntentReceiverService.class;
    }
}
