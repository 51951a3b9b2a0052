/*
 * Builds a single-type skin whose secondary color is the map's theme color and whose radius is the
 * pixel size of the "divider_my_order" dimen resource. Margin and spacing are filled the same way
 * from two further dimen lookups by name.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class DividerDimenSkin
extends SkinBase {
    public DividerDimenSkin(Context context, HashMap<String, Integer> hashMap) {
        this.skinType = 2;
        this.secondaryColor = hashMap.get("skinThemeColor");
        int radiusId = -1;
        try {
            radiusId = context.getResources().getIdentifier("divider_my_order", "dimen", context.getPackageName());
        }
        catch (Exception exception) {
        }
        // A zero identifier means the dimen is absent, leaving radius at the SkinBase default of
        // 0; getDimensionPixelSize rounds the value to whole pixels.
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
            // marginPx is a float, so the int pixel size is widened on assignment.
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
