/*
 * Holds a film id, cinema link id, URL and title as one serializable value; each field starts as
 * an empty string, and toString prints all four.
 */
package com.quanonix.ticket.app.presenter.vModel;

import java.io.Serializable;

public class DataFromH5Vo implements Serializable{

    /**
     * Setters store whatever they get, so a field can be null after a set even though it starts
     * empty.
     */
    private String filmId = "";

    private String cinemaLinkId = "";

    private String url = "";

    private String title = "";

    public String getFilmId() {
        return filmId;
    }

    public void setFilmId(String filmId) {
        this.filmId = filmId;
    }

    public String getCinemaLinkId() {
        return cinemaLinkId;
    }

    public void setCinemaLinkId(String cinemaLinkId) {
        this.cinemaLinkId = cinemaLinkId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "DataFromH5Vo{" +
                "filmId='" + filmId + '\'' +
                ", cinemaLinkId='" + cinemaLinkId + '\'' +
                ", url='" + url + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
