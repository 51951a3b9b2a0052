/*
 * Adapts one AMap search PoiItem for binding, with each getter reading the item live and nothing
 * copied.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.amap.api.services.core.PoiItem;

/**
 * One place found near the cinema: its name, address, phone, distance in metres and kind. The
 * search gives no photos or stars, so those stay empty.
 */
public class PoiVo {

    final PoiItem item;

    public PoiVo(PoiItem item) {
        this.item = item;
    }

    public String getName() {
        return item.getTitle();
    }

    public String getAddress() {
        return item.getSnippet();
    }

    public String getTel() {
        return item.getTel();
    }

    public String getDistance() {
        // Appends a unit to the item's distance, for example 350 becomes "350m".
        return item.getDistance() + "m";
    }

    public String getDescription() {
        return item.getTypeDes();
    }

    public String getStars() {
        return null;
    }

    public String[] getImages() {
        return null;
    }

    /**
     * Delegates to getImages, so both photo getters always return null, as getStars does.
     */
    public String[] getPics() {
        return getImages();
    }
}
