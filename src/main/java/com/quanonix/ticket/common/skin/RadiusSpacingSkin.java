/*
 * Single-type skin that stores the map's theme color as its secondary color. It fills radius from
 * the "radius_1" dimen, and marginPx and spacingPx from two further dimen lookups.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class RadiusSpacingSkin
extends SkinBase {
    public RadiusSpacingSkin(Context context, HashMap<String, Integer> hashMap) {
        this.skinType = 2;
        // No primary color is assigned, so primaryColor keeps its null default.
        this.secondaryColor = hashMap.get("skinThemeColor");
        int radiusId = -1;
        try {
            radiusId = context.getResources().getIdentifier("radius_1", "dimen", context.getPackageName());
        }
        catch (Exception exception) {
        }
        // An identifier of 0 marks a missing dimen, in which case radius remains 0.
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
