/*
 * Four-color group skin: slots 0 to 2 each hold the "white" color resource, read by three separate
 * lookups, and slot 3 holds the map's theme color.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class WhiteColorSkin
extends SkinBase {
    public WhiteColorSkin(Context context, HashMap<String, Integer> hashMap) {
        int thirdId = -1;
        this.skinType = 1;
        this.colorIndexes = new Integer[]{0, 1, 2, 3};
        this.colors = new int[4];
        int firstId = -1;
        try {
            firstId = context.getResources().getIdentifier("white", "color", context.getPackageName());
        }
        catch (Exception exception) {
        }
        // When "white" is not defined the identifier is 0 and the slot stays 0, which as an ARGB
        // int is fully transparent.
        if (firstId != 0) {
            this.colors[0] = context.getResources().getColor(firstId);
        }
        int secondId = -1;
        try {
            secondId = context.getResources().getIdentifier("white", "color", context.getPackageName());
        }
        catch (Exception exception) {
        }
        if (secondId != 0) {
            this.colors[1] = context.getResources().getColor(secondId);
        }
        try {
            thirdId = context.getResources().getIdentifier("white", "color", context.getPackageName());
        }
        catch (Exception exception) {
        }
        if (thirdId != 0) {
            this.colors[2] = context.getResources().getColor(thirdId);
        }
        // Unboxing the map value throws NullPointerException if "skinThemeColor" is absent, after
        // the three resource slots have already been filled.
        this.colors[3] = hashMap.get("skinThemeColor");
    }
}
