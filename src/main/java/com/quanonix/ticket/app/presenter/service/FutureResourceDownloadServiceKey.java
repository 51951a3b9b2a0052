/*
 * Ties this ServiceTarget subclass to FutureResourceDownloadService by returning that class from
 * getServiceClass.
 */
package com.quanonix.ticket.app.presenter.service;

import com.quanonix.ticket.common.service.ServiceTarget;

public final class FutureResourceDownloadServiceKey extends ServiceTarget<FutureResourceDownloadServiceKey>
{
    @Override
    protected Class<FutureResourceDownloadService> getServiceClass() {
        return FutureResourceDownloadService.class;
    }
}
