// Stand-in for AMap's 2D map view (com.amap.api.maps2d.MapView): a renderer with no map tiles. It
// draws its map's markers on a plain ground, placed by the Web Mercator projection around the
// camera's target at the camera's zoom.
package com.amap.api.maps2d;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;

public class MapView extends View {

    private static final int GROUND = Color.rgb(242, 239, 233);
    private static final int TILE = 256;

    private final AMap map = new AMap(this);
    private BitmapDescriptor defaultIcon;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Empty here, as are onResume, onPause and onSaveInstanceState, and onDestroy only drops the
     * markers; in AMap these calls run the map's own lifecycle.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        map.markers.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(GROUND);
        double scale = TILE * Math.pow(2, map.camera.zoom) * getResources().getDisplayMetrics().density;
        double centreX = x(map.camera.target, scale);
        double centreY = y(map.camera.target, scale);
        for (Marker marker : map.markers) {
            MarkerOptions options = marker.getOptions();
            if (!options.isVisible() || options.getPosition() == null) {
                continue;
            }
            BitmapDescriptor icon = options.getIcon();
            if (icon == null) {
                if (defaultIcon == null) {
                    defaultIcon = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED);
                }
                icon = defaultIcon;
            }
            Bitmap bitmap = icon.getBitmap();
            float left = (float) (x(options.getPosition(), scale) - centreX) + getWidth() / 2f
                    - options.getAnchorU() * bitmap.getWidth();
            float top = (float) (y(options.getPosition(), scale) - centreY) + getHeight() / 2f
                    - options.getAnchorV() * bitmap.getHeight();
            canvas.drawBitmap(bitmap, left, top, null);
        }
    }

    private static double x(LatLng point, double scale) {
        return (point.longitude + 180) / 360 * scale;
    }

    private static double y(LatLng point, double scale) {
        double latitude = Math.toRadians(point.latitude);
        return (1 - Math.log(Math.tan(latitude) + 1 / Math.cos(latitude)) / Math.PI) / 2 * scale;
    }
}
