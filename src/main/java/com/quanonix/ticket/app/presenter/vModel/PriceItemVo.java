/*
 * One price option with a day string, quantity and price string, plus selected and enabled
 * observable flags that both start false. Two methods turn the day and price strings into display
 * text.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.ObservableBoolean;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.StringUtils2;

public class PriceItemVo {
    public String day;
    public int quantity;
    public String price;

    public ObservableBoolean selected = new ObservableBoolean(false);
    public ObservableBoolean enabled = new ObservableBoolean(false);

    public String getDay() {
        return day;
    }

    public String getDayText() {
        String day = "";
        try {
            // Parses day as an integer and appends the day string, so "07" becomes 7 followed by
            // that suffix. A null or non-numeric day is caught and yields an empty string.
            day = Integer.parseInt(this.day) + TicketBaseApplication.getAppString(R.string.day);
        } catch (Exception e) {
            e.printStackTrace();
            return day;
        }
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceText() {
        return "\uffe5" + StringUtils2.formatPrice(Integer.parseInt(this.price));
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
