/*
 * Single-type skin holding only the primary color, taken from "skinThemeColor" in the map; it
 * stays null if the key is missing.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class PrimaryColorValueSkin
extends SkinBase {
    public PrimaryColorValueSkin(Context context, HashMap<String, Integer> hashMap) {
        this.skinType = 2;
        this.primaryColor = hashMap.get("skinThemeColor");
    }
}
