/*
 * Holds an activity's display data as plain strings with no defaults. FilmSimpleMo lists these and
 * PrivilegeMo holds one.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class ActivitySimpleMo implements Serializable{

    public String activityId;

    public String activityName;

    public String activityImg;

    public String activityTag;

    public String shortActivityTag;

    public String shortDescription;

    public String targetUser;

    public String payMethod;
}
