/*
 * Sets member card backgrounds and text colors from resources named after a card type, resolving
 * each name to an id at runtime and keeping found ids in one process-wide cache. Backgrounds go
 * through setCardBackground and colors through applyTextColorResource. Both do nothing when the
 * card type is empty, the view is null or no resource has that name.
 */
package com.quanonix.ticket.app.ui.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.HashMap;

/**
 * Applies member card backgrounds and text colors, looking resources up by name
 * and caching the resolved ids.
 */

public class MemberCardStyler {

    private String packageName;
    /**
     * Keys are the resource name plus "|drawable" or "|color", so a drawable and a color with the
     * same name get separate entries; only non-zero ids are stored.
     */
    private HashMap<String, Integer> cache;

    private MemberCardStyler() {
        packageName = TicketApplication.getInstance().getPackageName();
        cache = new HashMap<>();
    }

    /**
     * The holder creates the instance on the first getInstance call, and the package name is read
     * from the application at that point.
     */
    private static class SingletonHolder {
        private static MemberCardStyler INSTANCE = new MemberCardStyler();
    }

    public static MemberCardStyler getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void setCardBackground(String cardType, int margin, View layout, String alternative) {
        if (!CommonHelper.getInstance().isEmpty3(cardType) && layout != null) {
            // Example: cardType "Gold" with alternative "_2" gives "member_card_gold_2".
            String key = "member_card_" + cardType.toLowerCase();
            if (alternative != null) {
                key += alternative;
            }
            int resId;
            if (cache.containsKey(key + "|drawable")) {
                resId = cache.get(key + "|drawable");
            } else {
                // getIdentifier returns 0 when no drawable has this name; a miss is not cached, so
                // the same name is looked up again on the next call.
                resId = TicketApplication.getInstance().getResources().getIdentifier(key, "drawable", packageName);
                if (resId != 0) cache.put(key + "|drawable", resId);
            }

            if (resId != 0) {
                cache.put(key + "|drawable", resId);
                layout.setBackgroundResource(resId);
            }
            // Padding is set even when no background was found.
            layout.setPadding(margin, margin, margin, margin);
        }
    }

    public void setDefaultCardBackground(String cardType, View layout) {
        setCardBackground(cardType, 0, layout, "_2");
    }

    public void setCenterTextColor(String cardType, TextView textView) {
        if (!CommonHelper.getInstance().isEmpty3(cardType) && textView != null) {
            String key = "member_card_" + cardType.toLowerCase() + "_center";
            applyTextColorResource(key, textView);
        }
    }

    public void setBuyTextColor(String cardType, TextView textView) {
        if (!CommonHelper.getInstance().isEmpty3(cardType) && textView != null) {
            // There is no separator here: "Gold" gives "tv_member_card_buygold", whereas
            // setBuyTextColorWithSeparator gives "tv_member_card_buy_gold".
            String key = "tv_member_card_buy" + cardType.toLowerCase();
            applyTextColorResource(key, textView);
        }
    }

    public void setBuyTextColorWithSeparator(String cardType, TextView textView) {
        if (!CommonHelper.getInstance().isEmpty3(cardType) && textView != null) {
            String key = "tv_member_card_buy_" + cardType.toLowerCase();
            applyTextColorResource(key, textView);
        }
    }

    private void applyTextColorResource(String key, TextView textView) {
        if(!CommonHelper.getInstance().isEmpty3(key) && textView != null) {
            int resId;
            if (cache.containsKey(key + "|color")) {
                resId = cache.get(key + "|color");
            } else {
                resId = TicketApplication.getInstance().getResources().getIdentifier(key, "color", packageName);
                if (resId != 0) cache.put(key + "|color", resId);
            }

            if (resId != 0) {
                // The id is read as a ColorStateList, so a color selector resource works as well
                // as a plain color.
                ColorStateList colorStateList = TicketApplication.getInstance().getResources().getColorStateList(resId);
                textView.setTextColor(colorStateList);
            }
        }
    }

}
