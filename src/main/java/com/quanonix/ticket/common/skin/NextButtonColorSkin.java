/*
 * Two-color group skin that pairs the map's theme color in slot 0 with the "bt_next_enable" color
 * resource in slot 1.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class NextButtonColorSkin
extends SkinBase {
    public NextButtonColorSkin(Context context, HashMap<String, Integer> hashMap) {
        this.skinType = 1;
        this.colorIndexes = new Integer[]{0, 1};
        this.colors = new int[2];
        this.colors[0] = hashMap.get("skinThemeColor");
        int colorId = -1;
        try {
            colorId = context.getResources().getIdentifier("bt_next_enable", "color", context.getPackageName());
        }
        catch (Exception exception) {
        }
        // A missing resource gives identifier 0, so slot 1 keeps its default 0 instead of getColor
        // being called.
        if (colorId != 0) {
            this.colors[1] = context.getResources().getColor(colorId);
        }
    }
}
