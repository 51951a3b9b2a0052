/*
 * The self-typed parameter T ties each subclass to its own type; the only thing a subclass must
 * supply is getServiceClass.
 */
package com.quanonix.ticket.common.service;

import android.app.Service;

/**
 * Names one service of the app or of a library by its class; each subclass is the target of one
 * service, typed on itself.
 */
public abstract class ServiceTarget<T extends ServiceTarget<T>> {

    protected abstract Class<? extends Service> getServiceClass();
}
