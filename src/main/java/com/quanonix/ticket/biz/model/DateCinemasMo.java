/*
 * Cinemas grouped under one date, with a display tag for that date.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class DateCinemasMo extends BaseMo implements Serializable {

    public String date;

    public String dateTag;

    public List<CinemaMo> cinemas;
}
