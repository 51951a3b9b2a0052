// Stand-in for AMap's location (com.amap.api.location.AMapLocation): a fix with the city it lies
// in.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    String city;
    String cityCode;
    String adCode;

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getCity() {
        return city;
    }

    /** The city's telephone area code, e.g. "020". */
    public String getCityCode() {
        return cityCode;
    }

    /** The district's administrative code, e.g. "440106". */
    public String getAdCode() {
        return adCode;
    }
}
