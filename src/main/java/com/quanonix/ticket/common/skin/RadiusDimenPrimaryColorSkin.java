/*
 * Single-type skin that sets both primary and secondary color to the map's theme color. It reads
 * three dimen resources by name into radius, marginPx and spacingPx, the first from "radius_1".
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class RadiusDimenPrimaryColorSkin
extends SkinBase {
    public RadiusDimenPrimaryColorSkin(Context context, HashMap<String, Integer> hashMap) {
        this.skinType = 2;
        this.primaryColor = hashMap.get("skinThemeColor");
        // primaryColor and secondaryColor are Integer fields, so a missing map key stores null
        // here rather than throwing.
        this.secondaryColor = hashMap.get("skinThemeColor");
        int radiusId = -1;
        try {
            radiusId = context.getResources().getIdentifier("radius_1", "dimen", context.getPackageName());
        }
        catch (Exception exception) {
        }
        // An identifier of 0 means the dimen is not defined, and radius then keeps its default 0.
        if (radiusId != 0) {
            this.radius = context.getResources().getDimensionPixelSize(radiusId);
        }
        int marginId = -1;
        try {
            marginId = context.getResources().getIdentifier("null", "dimen", context.getPackageName());
        }
        catch (Exception exception) {
        }
        if (marginId != 0) {
            this.marginPx = context.getResources().getDimensionPixelSize(marginId);
        }
        int spacingId = -1;
        try {
            spacingId = context.getResources().getIdentifier("null", "dimen", context.getPackageName());
        }
        catch (Exception exception) {
        }
        if (spacingId != 0) {
            this.spacingPx = context.getResources().getDimensionPixelSize(spacingId);
        }
    }
}
