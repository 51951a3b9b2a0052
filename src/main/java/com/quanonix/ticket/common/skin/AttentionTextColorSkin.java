/*
 * Builds a group skin of three colors: slot 0 comes from the theme map's "skinThemeColor", and
 * slots 1 and 2 are each read from the app's "attention_text" color resource, looked up by name in
 * the running package.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class AttentionTextColorSkin
extends SkinBase {
    public AttentionTextColorSkin(Context context, HashMap<String, Integer> hashMap) {
        this.skinType = 1;
        this.colorIndexes = new Integer[]{0, 1, 2};
        this.colors = new int[3];
        this.colors[0] = hashMap.get("skinThemeColor");
        int firstId = -1;
        try {
            firstId = context.getResources().getIdentifier("attention_text", "color", context.getPackageName());
        }
        catch (Exception exception) {
        }
        // getIdentifier returns 0 when no such resource exists, so the slot then keeps the array's
        // default of 0.
        if (firstId != 0) {
            this.colors[1] = context.getResources().getColor(firstId);
        }
        int secondId = -1;
        try {
            secondId = context.getResources().getIdentifier("attention_text", "color", context.getPackageName());
        }
        catch (Exception exception) {
        }
        if (secondId != 0) {
            this.colors[2] = context.getResources().getColor(secondId);
        }
    }
}
