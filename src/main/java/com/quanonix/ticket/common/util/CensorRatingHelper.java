/*
 * Maps a film's rating code to a string resource and a colour, and applies both to a TextView.
 * Matching is exact and case-sensitive, so "pg12" or null falls through to the none case.
 */
package com.quanonix.ticket.common.util;

import android.view.View;
import android.widget.TextView;

import com.quanonix.ticket.common.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;

/**
 * The mark of a film's rating: G (general), P (protected), PG12, PG15 (parental guidance) and R
 * (restricted); any other code has an empty mark.
 */
public class CensorRatingHelper {

    /**
     * A non-empty code outside the five, such as "X", still gets the censor_rating_none text.
     */
    public static int getCensorRatingText(String rating) {
        if ("G".equals(rating)) {
            return R.string.censor_rating_g;
        } else if ("P".equals(rating)) {
            return R.string.censor_rating_p;
        } else if ("PG12".equals(rating)) {
            return R.string.censor_rating_pg12;
        } else if ("PG15".equals(rating)) {
            return R.string.censor_rating_pg15;
        } else if ("R".equals(rating)) {
            return R.string.censor_rating_r;
        }
        return R.string.censor_rating_none;
    }

    /**
     * The mark's colour value; the main text colour for a code without a mark.
     */
    public static int getCensorRatingTextColor(String rating) {
        // Starts with main_text, so any code not matched below keeps that colour.
        int colorId = R.color.main_text;
        if ("G".equals(rating)) {
            colorId = R.color.censor_rating_g;
        } else if ("P".equals(rating)) {
            colorId = R.color.censor_rating_p;
        } else if ("PG12".equals(rating)) {
            colorId = R.color.censor_rating_pg12;
        } else if ("PG15".equals(rating)) {
            colorId = R.color.censor_rating_pg15;
        } else if ("R".equals(rating)) {
            colorId = R.color.censor_rating_r;
        }
        // Returns the resolved colour value from the application's resources, not the resource id.
        return TicketBaseApplication.getAppResources().getColor(colorId);
    }

    /**
     * Shows the rating's mark in the view, or hides the view when there is no rating.
     */
    public static void setCensorRating(TextView view, String rating) {
        // Empty or null ratings hide the view; the StringUtils2 check decides what counts as
        // empty.
        if (StringUtils2.isEmpty(rating)) {
            view.setVisibility(View.GONE);
            return;
        }
        // Sets VISIBLE again because an earlier call with an empty rating may have left the view
        // GONE.
        view.setVisibility(View.VISIBLE);
        view.setText(getCensorRatingText(rating));
        view.setTextColor(getCensorRatingTextColor(rating));
    }
}
