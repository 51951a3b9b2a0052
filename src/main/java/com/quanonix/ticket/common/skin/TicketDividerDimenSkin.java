/*
 * Single-type skin with the map's theme color as its secondary color. It places the pixel size of
 * the "ticket_pos_divider" dimen in radius and fills margin and spacing from two more lookups by
 * name.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class TicketDividerDimenSkin
extends SkinBase {
    public TicketDividerDimenSkin(Context context, HashMap<String, Integer> hashMap) {
        this.skinType = 2;
        this.secondaryColor = hashMap.get("skinThemeColor");
        int radiusId = -1;
        try {
            radiusId = context.getResources().getIdentifier("ticket_pos_divider", "dimen", context.getPackageName());
        }
        catch (Exception exception) {
        }
        if (radiusId != 0) {
            // The divider size is kept in radius; when the dimen is missing the identifier is 0
            // and radius remains 0.
            this.radius = context.getResources().getDimensionPixelSize(radiusId);
        }
        int marginId = -1;
        try {
            marginId = context.getResources().getIdentifier("null", "dimen", context.getPackageName());
        }
        catch (Exception exception) {
        }
        if (marginId != 0) {
            // marginPx is a float, so the whole-pixel int is widened here.
            this.marginPx = context.getResources().getDimensionPixelSize(marginId);
        }
        int spacingId = -1;
        try {
            spacingId = context.getResources().getIdentifier("null", "dimen", context.getPackageName());
        }
        catch (Exception exception) {
        }
        if (spacingId != 0) {
            this.spacingPx = context.getResources().getDimensionPixelSize(spacingId);
        }
    }
}
