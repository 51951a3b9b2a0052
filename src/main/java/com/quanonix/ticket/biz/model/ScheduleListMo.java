/*
 * A cinema's schedule page: the account card flag, a long beforeSoldTime, films, activities and
 * special services.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class ScheduleListMo extends BaseMo implements Serializable {

    public String accountCardFlag;

    public long beforeSoldTime;

    public List<CinemaFilmMo> films;

    public List<ActivitySimpleMo> activities;

    public List<CinemaSpecialOfferMo> specialServices;
}
