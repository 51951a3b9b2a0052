/*
 * Fills the SkinBase fields for a two-slot colour group. The theme colour comes from the given
 * map, and normal_text is looked up by resource name in the app's own package.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

/**
 * Two-colour group for checkable text: slot 0 (checked) is the theme colour and slot 1 the
 * normal_text colour resource.
 */
public final class SelectCommonTextSkin
extends SkinBase {
    public SelectCommonTextSkin(Context context, HashMap<String, Integer> hashMap) {
        this.skinType = 1;
        this.colorIndexes = new Integer[]{0, 1};
        this.colors = new int[2];
        // skinThemeColor must be in the map; a missing value throws when unboxed into an int.
        this.colors[0] = hashMap.get("skinThemeColor");
        int colorId1 = -1;
        try {
            // getIdentifier returns 0 when the package defines no colour named normal_text.
            colorId1 = context.getResources().getIdentifier("normal_text", "color", context.getPackageName());
        }
        catch (Exception exception) {
        }
        // A zero id leaves slot 1 at 0.
        if (colorId1 != 0) {
            this.colors[1] = context.getResources().getColor(colorId1);
        }
    }
}
