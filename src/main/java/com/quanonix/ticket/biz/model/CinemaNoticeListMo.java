/*
 * Wraps a list of CinemaNoticeMo entries; the list is null until assigned.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class CinemaNoticeListMo extends BaseMo implements Serializable {

    public List<CinemaNoticeMo> cinemaNoticeList;
}
