/*
 * Builds a skin from a colour map and the app's radius_1 dimen: the value under "skinThemeColor"
 * becomes the secondary colour, and the dimen, looked up by name at run time, becomes the corner
 * radius in pixels.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

/**
 * Single skin for the rounded verification-code button: the theme colour as stroke (secondary
 * colour) with the radius_1 corner radius.
 */
public final class VerificationCodeSkin
extends SkinBase {
    public VerificationCodeSkin(Context context, HashMap<String, Integer> hashMap) {
        this.skinType = 2;
        // A missing key stores null here.
        this.secondaryColor = hashMap.get("skinThemeColor");
        int radiusId = -1;
        try {
            // getIdentifier searches this app's own package and returns 0 when no dimen of that
            // name exists.
            radiusId = context.getResources().getIdentifier("radius_1", "dimen", context.getPackageName());
        }
        catch (Exception exception) {
        }
        // The radius is in whole pixels, and it stays 0 when the dimen is not defined.
        if (radiusId != 0) {
            this.radius = context.getResources().getDimensionPixelSize(radiusId);
        }
    }
}
