/*
 * Fills the SkinBase fields for a two-slot colour group. The white colour is looked up by resource
 * name in the app's own package, and the theme colour is taken from the given map.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

/**
 * Two-colour group for text on a filled selection: slot 0 (selected) is the white colour
 * resource and slot 1 the theme colour.
 */
public final class SelectWhiteTextSkin
extends SkinBase {
    public SelectWhiteTextSkin(Context context, HashMap<String, Integer> hashMap) {
        this.skinType = 1;
        this.colorIndexes = new Integer[]{0, 1};
        this.colors = new int[2];
        int colorId0 = -1;
        try {
            // getIdentifier returns 0 when the package defines no colour named white.
            colorId0 = context.getResources().getIdentifier("white", "color", context.getPackageName());
        }
        catch (Exception exception) {
        }
        // A zero id leaves slot 0 at 0.
        if (colorId0 != 0) {
            this.colors[0] = context.getResources().getColor(colorId0);
        }
        // skinThemeColor must be in the map; a missing value throws when unboxed into an int.
        this.colors[1] = hashMap.get("skinThemeColor");
    }
}
