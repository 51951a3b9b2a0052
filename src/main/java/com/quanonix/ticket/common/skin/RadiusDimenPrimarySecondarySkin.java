/*
 * Single-type skin with the map's theme color as both primary and secondary color. Its radius
 * comes from the "radius_1" dimen, and its margin and spacing come from two more dimen lookups by
 * name.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class RadiusDimenPrimarySecondarySkin
extends SkinBase {
    public RadiusDimenPrimarySecondarySkin(Context context, HashMap<String, Integer> hashMap) {
        this.skinType = 2;
        this.primaryColor = hashMap.get("skinThemeColor");
        // Both color fields are Integer, so they become null, with no exception, if
        // "skinThemeColor" is absent from the map.
        this.secondaryColor = hashMap.get("skinThemeColor");
        int radiusId = -1;
        try {
            radiusId = context.getResources().getIdentifier("radius_1", "dimen", context.getPackageName());
        }
        catch (Exception exception) {
        }
        // Only a nonzero identifier is resolved; otherwise radius stays 0 as declared in SkinBase.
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
