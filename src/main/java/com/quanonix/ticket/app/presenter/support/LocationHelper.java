/*
 * Owns at most one location client at a time. requestLocation builds a new client on the
 * application context with the shared listener, and release stops and destroys it.
 */
package com.quanonix.ticket.app.presenter.support;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.quanonix.ticket.common.base.TicketBaseApplication;

/**
 * Asks the location service for fixes and hands each to the listener until release().
 */
public class LocationHelper {

    private final AMapLocationListener listener;
    private AMapLocationClient client;

    public LocationHelper(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Starts locating; a request still running is replaced.
     */
    public void requestLocation() {
        // Stopping the old client first keeps two clients from delivering fixes to the same
        // listener.
        release();
        client = new AMapLocationClient(TicketBaseApplication.getInstance());
        client.setLocationListener(listener);
        client.startLocation();
    }

    public void release() {
        // The null check lets release be called repeatedly; after the first call it does nothing.
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            client = null;
        }
    }
}
