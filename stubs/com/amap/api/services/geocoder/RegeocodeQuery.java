// Stand-in for AMap's reverse geocode query (com.amap.api.services.geocoder.RegeocodeQuery): a
// point, how far from it (metres) an address may be, and the kind of coordinates.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private final LatLonPoint point;
    private final float radius;

    /** The place list holds AMap coordinates; points of either kind are taken as they are. */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public float getRadius() {
        return radius;
    }
}
