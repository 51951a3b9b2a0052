// Stand-in for AMap's marker (com.amap.api.maps2d.model.Marker): made by AMap.addMarker; a change
// redraws the map view that shows it.
package com.amap.api.maps2d.model;

import android.view.View;

public final class Marker {
    private final MarkerOptions options;
    private final View mapView;

    public Marker(MarkerOptions options, View mapView) {
        this.options = options;
        this.mapView = mapView;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public void setPosition(LatLng position) {
        options.position(position);
        mapView.invalidate();
    }
}
