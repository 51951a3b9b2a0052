/*
 * Handles the server's answer about an order about to begin. A result with a confirmation id is
 * broadcast through the service, and anything else is only logged. Cache hits and pre-execute are
 * ignored.
 */
package com.quanonix.ticket.app.presenter.service;

import com.quanonix.ticket.biz.model.OrderAboutBeginMo;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.StringUtils;

class OrderAboutBeginCallback implements ServiceCallback<OrderAboutBeginMo> {
    final FutureResourceDownloadService service;
    
    OrderAboutBeginCallback(final FutureResourceDownloadService service) {
        this.service = service;
    }
    
    @Override
    public void onFail(final int n, final int n2, final String str) {
        // Failures are logged at error level with the result code, business code and message, and
        // nothing is broadcast.
        Logger.error(this.service.getLogTag(), "orderAboutBeginListener-->onFail:resultCode=" + n + ",bizCode=" + n2 + ",bizMessage=" + str);
    }
    
    @Override
    public void onHit(final boolean b, final OrderAboutBeginMo orderAboutBeginMo) {
    }
    
    @Override
    public void onPreExecute() {
    }
    
    @Override
    public void onSuccess(final OrderAboutBeginMo orderAboutBeginMo) {
        // A null result or an empty confirmationId counts as no data and only goes to the debug
        // log.
        if (orderAboutBeginMo != null && !StringUtils.isEmpty(orderAboutBeginMo.confirmationId)) {
            this.service.sendOrderAboutBegin(orderAboutBeginMo);
            return;
        }
        Logger.debug(this.service.getLogTag(), "orderAboutBeginListener-->onSuccess:data is null!");
    }
}
