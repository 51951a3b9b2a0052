/*
 * Full film record on top of BaseMo: text details, media lists, want-to-see and purchase state,
 * the viewer's own comment and a first set of comments.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

/**
 * Film model
 *
 */
public class FilmDetailMo extends BaseMo implements Serializable {

    public String filmId;

    public String filmName;

    public String filmEnName;

    public String filmType;

    public String filmVersion;

    public String duration;

    public String rating;

    public String lightComment;

    public String country;

    public String plot;

    public String poster;

    public String filmTrailer;

    public String directors;

    public String actors;

    public List<String> mainactorPhotos;

    public List<String> stills;

    public boolean wantToSee;

    public long wantToSeeCount;

    public boolean purchased;

    public String showStatus;

    /**
     * Starts at -1 rather than 0, so a date that was never set can be told apart from a real
     * timestamp of zero.
     */
    public long showDate = -1;

    public String showCommentBtn;

    public int commentTotalCount;

    /**
     * Stays null when no own comment has been set; comments and commentTotalCount are separate
     * fields, so the list size need not match the total.
     */
    public FilmCommentMo myComment;

    public List<FilmCommentMo> comments;

    public String activityTag;
}
