/*
 * A write-only carrier: the caller fills it through the setters and it is then turned into JSON
 * for the page.
 */
package com.quanonix.ticket.app.presenter.vModel;

/**
 * What the app hands a web page, as JSON in its URL: the app key, the client version, the chosen
 * city and cinema.
 */
public class DataToH5Vo {

    /**
     * There are no getters, and any field the caller never sets stays null in the object handed to
     * the page.
     */
    String key;
    String client;
    String locationid;
    String locationname;
    String activityViewId;
    String cinemaid;
    String cinemaname;
    String goods;

    public void setKey(String key) {
        this.key = key;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setLocationid(String locationid) {
        this.locationid = locationid;
    }

    public void setLocationname(String locationname) {
        this.locationname = locationname;
    }

    public void setActivityViewId(String activityViewId) {
        this.activityViewId = activityViewId;
    }

    public void setCinemaid(String cinemaid) {
        this.cinemaid = cinemaid;
    }

    public void setCinemaname(String cinemaname) {
        this.cinemaname = cinemaname;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }
}
