// Stand-in for AMap's reverse geocode result (com.amap.api.services.geocoder.RegeocodeResult).
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeAddress address;

    RegeocodeResult(RegeocodeAddress address) {
        this.address = address;
    }

    /** The address, or null when no place of the list is within the query's radius. */
    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
