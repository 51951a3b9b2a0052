// Stand-in for AMap's marker image factory (com.amap.api.maps2d.model.BitmapDescriptorFactory):
// the default marker, a dot in the colour of the given hue.
package com.amap.api.maps2d.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public final class BitmapDescriptorFactory {
    public static final float HUE_RED = 0.0f;
    public static final float HUE_BLUE = 240.0f;

    private static final int SIZE = 24;

    /** A round marker of the hue (0 to 360 degrees). */
    public static BitmapDescriptor defaultMarker(float hue) {
        // A 24-pixel dot here; AMap's default marker is its pin image tinted to the hue.
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.HSVToColor(new float[]{hue, 1f, 0.9f}));
        new Canvas(bitmap).drawCircle(SIZE / 2f, SIZE / 2f, SIZE / 2f - 1, paint);
        return new BitmapDescriptor(bitmap);
    }
}
