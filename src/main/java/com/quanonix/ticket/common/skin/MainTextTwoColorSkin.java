/*
 * Group skin of two colors: the map's theme color in slot 0 and the "main_text" color resource in
 * slot 1, with colorIndexes {0, 1} lining up position by position.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class MainTextTwoColorSkin
extends SkinBase {
    public MainTextTwoColorSkin(Context context, HashMap<String, Integer> hashMap) {
        this.skinType = 1;
        this.colorIndexes = new Integer[]{0, 1};
        this.colors = new int[2];
        this.colors[0] = hashMap.get("skinThemeColor");
        int colorId = -1;
        try {
            colorId = context.getResources().getIdentifier("main_text", "color", context.getPackageName());
        }
        catch (Exception exception) {
        }
        // With no matching resource the identifier is 0, and slot 1 stays 0.
        if (colorId != 0) {
            this.colors[1] = context.getResources().getColor(colorId);
        }
    }
}
