// Stand-in for AMap's reverse geocode answer (com.amap.api.services.geocoder.RegeocodeAddress):
// the address at a point.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String formatAddress;

    RegeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
