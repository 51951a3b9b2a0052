/*
 * Single-type skin with only a secondary color, the map's theme color. Radius comes from the
 * "radius_1" dimen, and margin and spacing come from two more lookups by name.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class RadiusDimenSkin
extends SkinBase {
    public RadiusDimenSkin(Context context, HashMap<String, Integer> hashMap) {
        this.skinType = 2;
        // primaryColor is not set here and so stays null, unlike in RadiusDimenPrimaryColorSkin.
        this.secondaryColor = hashMap.get("skinThemeColor");
        int radiusId = -1;
        try {
            radiusId = context.getResources().getIdentifier("radius_1", "dimen", context.getPackageName());
        }
        catch (Exception exception) {
        }
        // getDimensionPixelSize converts the dimen to whole pixels, and an absent resource keeps
        // radius at 0.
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
