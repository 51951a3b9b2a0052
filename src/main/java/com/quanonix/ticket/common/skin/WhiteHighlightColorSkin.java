/*
 * Three-color group skin with the "white" color resource in slot 0, the "bt_next_enable" color
 * resource in slot 1 and the map's theme color in slot 2.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class WhiteHighlightColorSkin
extends SkinBase {
    public WhiteHighlightColorSkin(Context context, HashMap<String, Integer> hashMap) {
        int secondId = -1;
        this.skinType = 1;
        this.colorIndexes = new Integer[]{0, 1, 2};
        this.colors = new int[3];
        int firstId = -1;
        try {
            firstId = context.getResources().getIdentifier("white", "color", context.getPackageName());
        }
        catch (Exception exception) {
        }
        if (firstId != 0) {
            this.colors[0] = context.getResources().getColor(firstId);
        }
        try {
            secondId = context.getResources().getIdentifier("bt_next_enable", "color", context.getPackageName());
        }
        catch (Exception exception) {
        }
        // An undefined resource yields identifier 0, leaving slot 1 at 0, a fully transparent ARGB
        // value.
        if (secondId != 0) {
            this.colors[1] = context.getResources().getColor(secondId);
        }
        // The Integer from the map is unboxed into the int array, so a missing "skinThemeColor"
        // key throws NullPointerException here.
        this.colors[2] = hashMap.get("skinThemeColor");
    }
}
