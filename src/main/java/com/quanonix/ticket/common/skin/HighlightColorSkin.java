/*
 * Single-type skin whose only value is the primary color from the map's "skinThemeColorHighlight"
 * entry, left null if that entry is missing.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class HighlightColorSkin
extends SkinBase {
    public HighlightColorSkin(Context context, HashMap<String, Integer> hashMap) {
        this.skinType = 2;
        this.primaryColor = hashMap.get("skinThemeColorHighlight");
    }
}
