/*
 * Film entry for a cinema, with display strings and per-date schedules in dates. hasActivity is
 * held as a string, not a boolean, and dates stays null until set.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class CinemaFilmMo implements Serializable {

    public String filmName;

    public String filmId;

    public String poster;

    public String horizontalPoster;

    public String rating;

    public String filmLang;

    public String filmCensorRating;

    public String hasActivity;

    public List<DateSchedulesMo> dates;
}
