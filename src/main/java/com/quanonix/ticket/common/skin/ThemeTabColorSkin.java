/*
 * Two-color group skin with the map's theme color in slot 0 and the "tab_main_tv_normal" color
 * resource in slot 1.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class ThemeTabColorSkin
extends SkinBase {
    public ThemeTabColorSkin(Context context, HashMap<String, Integer> hashMap) {
        this.skinType = 1;
        this.colorIndexes = new Integer[]{0, 1};
        this.colors = new int[2];
        this.colors[0] = hashMap.get("skinThemeColor");
        int colorId = -1;
        try {
            colorId = context.getResources().getIdentifier("tab_main_tv_normal", "color", context.getPackageName());
        }
        catch (Exception exception) {
        }
        // A zero identifier means the color is not defined, so slot 1 keeps its default of 0.
        if (colorId != 0) {
            this.colors[1] = context.getResources().getColor(colorId);
        }
    }
}
