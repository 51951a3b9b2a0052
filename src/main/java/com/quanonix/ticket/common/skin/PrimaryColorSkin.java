/*
 * Single-type skin that sets just primaryColor from the map's "skinThemeColor" entry; it is null
 * when that entry is absent.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class PrimaryColorSkin
extends SkinBase {
    public PrimaryColorSkin(Context context, HashMap<String, Integer> hashMap) {
        this.skinType = 2;
        this.primaryColor = hashMap.get("skinThemeColor");
    }
}
