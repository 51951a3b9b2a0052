/*
 * Describes a group of price items with title, subtitle, type and index, plus two observable flags
 * for data binding. expanded starts false and visible starts true. The getters and setters cover
 * only the plain fields; the flags are read and changed directly.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.ObservableBoolean;

import java.util.ArrayList;
import java.util.List;

public class PriceGroupVo {
    public int index;
    public String subtitle;
    public String title;
    public int type;
    /**
     * Starts as an empty list; setItems replaces the reference, so the group shares the list the
     * caller passes.
     */
    public List<PriceItemVo> items = new ArrayList();
    public ObservableBoolean expanded = new ObservableBoolean(false);
    public ObservableBoolean visible = new ObservableBoolean(true);

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<PriceItemVo> getItems() {
        return items;
    }

    public void setItems(List<PriceItemVo> items) {
        this.items = items;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
