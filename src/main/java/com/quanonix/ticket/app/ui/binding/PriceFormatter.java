/*
 * Builds a styled price label from the price text followed by the point-unit string. The whole
 * label is in the money_text color, with the number at 17dp and the unit at 10dp, converted to
 * pixels by dp2px. Returns null for a null or empty price.
 */
package com.quanonix.ticket.app.ui.binding;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.CommonHelper;

/**
 * Appends the point unit to a price; the number is drawn larger than the unit.
 */
public class PriceFormatter {
    public static Spanned format(String price) {
        if (TextUtils.isEmpty(price)) {
            return null;
        } else {
            CommonHelper helper = CommonHelper.getInstance();
            TicketBaseApplication application = TicketBaseApplication.getInstance();
            String money = price + application.getString(R.string.point_unit);
            SpannableString style = new SpannableString(money);
            int bigSize = helper.dp2px(17, application);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(bigSize);
            int smallSize = helper.dp2px(10, application);
            AbsoluteSizeSpan smallSpan = new AbsoluteSizeSpan(smallSize);
            ForegroundColorSpan priceStyle = new ForegroundColorSpan(application.getResources().getColor(R.color.money_text));

            // Color covers the whole string, while the size spans split at price.length(); for
            // "25" plus a two-character unit, indices 0–2 are large and 2–4 small.
            style.setSpan(priceStyle, 0, money.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(sizeSpan, 0, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(smallSpan, price.length(), money.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return style;
        }
    }
}
