/*
 * Copies latitude and longitude, in that order, from a search-API LatLonPoint into a new map
 * LatLng; a null point throws NullPointerException.
 */
package com.quanonix.ticket.common.util;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/**
 * Turns a search result's point into a map point.
 */
public class LatLngConverter {

    public static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
