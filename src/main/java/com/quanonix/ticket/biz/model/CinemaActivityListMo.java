/*
 * Wraps a list of CinemaActivityMo entries; the list is null until assigned.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class CinemaActivityListMo extends BaseMo implements Serializable {

    public List<CinemaActivityMo> cinemaActivityList;
}
