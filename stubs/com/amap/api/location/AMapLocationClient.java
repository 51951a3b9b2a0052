// Stand-in for AMap's location client (com.amap.api.location.AMapLocationClient). A device: the
// place it reports is the place of the place list (PlaceList) named by the system property
// amap.location, by default the list's first place. Fixes come on the main thread, after
// startLocation returns: one, or one every interval until stopLocation.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

import java.util.List;

public class AMapLocationClient {

    /** The system property naming the device's place. */
    public static final String LOCATION_PROPERTY = "amap.location";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(locate());
            }
            if (!option.onceLocation) {
                mainHandler.postDelayed(this, option.interval);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        mainHandler.removeCallbacks(fix);
        mainHandler.post(fix);
    }

    public void stopLocation() {
        mainHandler.removeCallbacks(fix);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /**
     * Unlike AMap's client, this reads no sensor or network. The fix is the listed place whose
     * title equals the property, or the first place when none matches (the last match wins),
     * stamped with the current time. PlaceList.load rereads the file on every fix.
     */
    static AMapLocation locate() {
        List<PoiItem> places = PlaceList.load();
        PoiItem place = places.get(0);
        String name = System.getProperty(LOCATION_PROPERTY);
        for (PoiItem candidate : places) {
            if (candidate.getTitle().equals(name)) {
                place = candidate;
            }
        }
        AMapLocation location = new AMapLocation("amap");
        location.setLatitude(place.getLatLonPoint().getLatitude());
        location.setLongitude(place.getLatLonPoint().getLongitude());
        location.setTime(System.currentTimeMillis());
        location.city = place.getCityName();
        location.cityCode = place.getCityCode();
        location.adCode = place.getAdCode();
        return location;
    }
}
