/*
 * Group skin of three colors: slots 0 and 1 both hold the map's "skinThemeColor", and slot 2 holds
 * the "main_text" color resource, or 0 if the package has none.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class MainTextColorSkin
extends SkinBase {
    public MainTextColorSkin(Context context, HashMap<String, Integer> hashMap) {
        this.skinType = 1;
        this.colorIndexes = new Integer[]{0, 1, 2};
        this.colors = new int[3];
        // Each get result is unboxed into an int slot, so a map without "skinThemeColor" throws
        // NullPointerException here.
        this.colors[0] = hashMap.get("skinThemeColor");
        this.colors[1] = hashMap.get("skinThemeColor");
        int colorId = -1;
        try {
            colorId = context.getResources().getIdentifier("main_text", "color", context.getPackageName());
        }
        catch (Exception exception) {
        }
        if (colorId != 0) {
            this.colors[2] = context.getResources().getColor(colorId);
        }
    }
}
