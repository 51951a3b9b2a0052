package com.quanonix.ticket.app.presenter.support;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.quanonix.ticket.common.base.TicketBaseApplication;

/**
 * Asks the location service for one fix and hands it to the listener.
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
        release();
        client = new AMapLocationClient(TicketBaseApplication.getInstance());
        client.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
        client.setLocationListener(listener);
        client.startLocation();
    }

    public void release() {
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            client = null;
        }
    }
}
