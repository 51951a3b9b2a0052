/*
 * Film summary on top of BaseMo, with list-level details plus the activities and privilege tags
 * attached to the film.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class FilmSimpleMo extends BaseMo implements Serializable {

    public String filmId;

    public String filmName;

    public String filmType;

    public String filmVersion;

    public String duration;

    public String activityTag;

    public String rating;

    public String lightComment;

    public String country;

    public String directors;

    public String showStatus;

    public String poster;

    public String filmEnName;

    public String showTime;

    public String trailer;

    public String maxVersion;

    public String filmCensorRating;

    public String extPoster;

    public String actors;

    public boolean wantToSee;

    public long wantToSeeCount;

    /**
     * Starts at -1 so an unset show date is distinguishable from 0. The list fields below stay
     * null until assigned.
     */
    public long showDate = -1;

    public boolean purchased;

    public List<ActivitySimpleMo> activities;

    public List<PrivilegeTagSimpleMo> privilegeTags;
}
