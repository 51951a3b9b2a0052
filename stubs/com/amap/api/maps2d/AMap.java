// Stand-in for AMap's map (com.amap.api.maps2d.AMap): holds the markers and the camera it is
// given; its MapView draws them.
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    private final MapView view;
    final List<Marker> markers = new ArrayList<Marker>();
    /** AMap's own start: the centre of Beijing at level 10. */
    CameraUpdate camera = new CameraUpdate(new LatLng(39.90923, 116.397428), 10);

    AMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, view);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
        view.invalidate();
    }

    public void animateCamera(CameraUpdate update) {
        // Jumps at once; AMap's animateCamera moves there in a short animation.
        camera = update;
        view.invalidate();
    }
}
