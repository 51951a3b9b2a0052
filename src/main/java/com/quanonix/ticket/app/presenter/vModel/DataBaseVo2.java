/*
 * The page's action selects what to open or share, and PageData carries the names that action
 * needs. The app reads the message and never builds one.
 */
package com.quanonix.ticket.app.presenter.vModel;

/**
 * A bridge message from a web page that asks the app to open a screen (the goods list of a cinema,
 * the showtimes of a film, the coupons) or to share a page.
 */
public class DataBaseVo2 {

    int action;
    PageData data;

    public int getAction() {
        return action;
    }

    /**
     * Null when the message carries no data, so callers must check before reading the page fields.
     */
    public PageData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "DataBaseVo2{action=" + action + ", data=" + data + "}";
    }

    /**
     * What the page names: a cinema, a film, or the title and link to share.
     */
    public static class PageData {
        /**
         * Each action fills only the fields it uses. The rest stay null, for example cinemaLinkId
         * when the page shares a link.
         */
        String cinemaLinkId;
        String filmId;
        String title;
        String url;

        public String getCinemaLinkId() {
            return cinemaLinkId;
        }

        public String getFilmId() {
            return filmId;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        @Override
        public String toString() {
            return "PageData{cinemaLinkId=" + cinemaLinkId + ", filmId=" + filmId + ", title=" + title + ", url=" + url + "}";
        }
    }
}
